// Stand-in for Mojang's brigadier ArgumentType: only what the mod names directly.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
