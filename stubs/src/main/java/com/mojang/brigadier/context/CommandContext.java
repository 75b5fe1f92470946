// Stand-in for Mojang's brigadier CommandContext: only what the mod names directly.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    public S getSource() {
        return null;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        return null;
    }
}
