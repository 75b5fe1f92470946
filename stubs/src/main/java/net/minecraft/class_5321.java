// Stand-in for the game's class_5321 (RegistryKey): only what the mod names directly.
package net.minecraft;

public class class_5321<T> {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return null; }
    public class_2960 method_29177() { return null; }
}
