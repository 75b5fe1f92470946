// Stand-in for the game's class_2170 (CommandManager): only what the mod names directly.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return new LiteralArgumentBuilder<>(); }
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(); }

    public enum class_5364 {
    }
}
