// Stand-in for Mojang serialization's Codec: only what the mod names directly.
package com.mojang.serialization;

public interface Codec<A> {
}
