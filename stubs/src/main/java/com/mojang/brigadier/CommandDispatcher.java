// Stand-in for Mojang's brigadier CommandDispatcher: only what the mod names directly.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> {
    public void register(LiteralArgumentBuilder<S> command) {
    }
}
