// Stand-in for the game's MinecraftServer (MinecraftServer): only what the mod names directly.
package net.minecraft.server;

public abstract class MinecraftServer {
    public net.minecraft.class_3218 method_3847(net.minecraft.class_5321<net.minecraft.class_1937> key) { return null; }
}
