// Stand-in for Mojang's brigadier LiteralArgumentBuilder: only what the mod names directly.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }
}
