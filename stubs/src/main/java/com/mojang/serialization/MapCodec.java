// Stand-in for Mojang serialization's MapCodec: only what the mod names directly.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
