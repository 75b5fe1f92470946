// Stand-in for DataFixerUpper's Products: only what the mod names directly.
package com.mojang.datafixers;

import java.util.function.BiFunction;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;

public interface Products {
    final class P1<F, T1> { }

    final class P2<F, T1, T2> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) { return null; }
    }

    final class P3<F, T1, T2, T3> { }

    final class P4<F, T1, T2, T3, T4> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function4<T1, T2, T3, T4, R> function) { return null; }
    }

    final class P5<F, T1, T2, T3, T4, T5> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function5<T1, T2, T3, T4, T5, R> function) { return null; }
    }
}
