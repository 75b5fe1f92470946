// Stand-in for the game's class_2168 (ServerCommandSource): only what the mod names directly.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    public class_3222 method_9207() throws CommandSyntaxException { return null; }
    public MinecraftServer method_9211() { return null; }
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { }
}
