// Stand-in for the game's class_2378 (Registry): only what the mod names directly.
package net.minecraft;

public interface class_2378<T> {
    boolean method_35842(class_5321<T> key);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { return entry; }
}
