// Stand-in for Mojang's brigadier RequiredArgumentBuilder: only what the mod names directly.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    @Override
    protected RequiredArgumentBuilder<S, T> getThis() {
        return this;
    }
}
