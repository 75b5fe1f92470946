// Stand-in for DataFixerUpper's Type: only what the mod names directly.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
