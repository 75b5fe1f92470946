// Stand-in for DataFixerUpper's Applicative: only what the mod names directly.
package com.mojang.datafixers.kinds;

public interface Applicative<F, Mu> {
}
