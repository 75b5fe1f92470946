// Stand-in for DataFixerUpper's App: only what the mod names directly.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
