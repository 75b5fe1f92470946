// Stand-in for the game's class_2754 (EnumProperty): only what the mod names directly.
package net.minecraft;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
}
