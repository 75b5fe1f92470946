// Stand-in for Mojang serialization's Codec: only what the mod names directly.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = null;
    Codec<String> STRING = null;

    static <A> Codec<A> unit(A value) { return null; }

    default MapCodec<A> fieldOf(String name) { return null; }

    default <S> Codec<S> xmap(java.util.function.Function<? super A, ? extends S> to, java.util.function.Function<? super S, ? extends A> from) { return null; }
}
