// Stand-in for the game's class_1271 (TypedActionResult): only what the mod names directly.
package net.minecraft;

public class class_1271<T> {
    public static <T> class_1271<T> method_22431(T value) { return null; }
}
