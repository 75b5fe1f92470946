// Stand-in for Mojang serialization's MapCodec: only what the mod names directly.
package com.mojang.serialization;

public abstract class MapCodec<A> {
    public <O> com.mojang.serialization.codecs.RecordCodecBuilder<O, A> forGetter(java.util.function.Function<O, A> getter) { return null; }
}
