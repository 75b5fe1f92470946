// Stand-in for the game's class_6862 (TagKey): only what the mod names directly.
package net.minecraft;

public final class class_6862<T> {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(); }
}
