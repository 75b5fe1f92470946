// Stand-in for DataFixerUpper's Products: only what the mod names directly.
package com.mojang.datafixers;

public interface Products {
    final class P1<F, T1> { }

    final class P3<F, T1, T2, T3> { }

    final class P4<F, T1, T2, T3, T4> { }

    final class P5<F, T1, T2, T3, T4, T5> { }
}
