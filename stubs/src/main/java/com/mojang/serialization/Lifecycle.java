// Stand-in for Mojang's serialization library's Lifecycle: only what the mod names directly.
package com.mojang.serialization;

public class Lifecycle {
    public static Lifecycle stable() { return null; }
}
