// Stand-in for the game's MinecraftServer (MinecraftServer): only what the mod names directly.
package net.minecraft.server;

public abstract class MinecraftServer {
}
