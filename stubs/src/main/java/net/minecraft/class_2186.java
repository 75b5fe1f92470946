// Stand-in for the game's class_2186 (EntityArgumentType): only what the mod names directly.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<Object> {
    public static class_2186 method_9305() { return new class_2186(); }
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException { return null; }
}
