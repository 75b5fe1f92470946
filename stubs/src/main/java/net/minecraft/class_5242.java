// Stand-in for the game's class_5242 (UuidArgumentType): only what the mod names directly.
package net.minecraft;

import java.util.UUID;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_5242 implements ArgumentType<UUID> {
    public static class_5242 method_27643() { return new class_5242(); }
    public static UUID method_27645(CommandContext<class_2168> context, String name) { return context.getArgument(name, UUID.class); }
}
