// Stand-in for Mojang's brigadier ArgumentBuilder: only what the mod names directly.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument) {
        return getThis();
    }

    public T executes(Command<S> command) {
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        return getThis();
    }
}
