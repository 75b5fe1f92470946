// Stand-in for the game's class_1263 (Inventory): only what the mod names directly.
package net.minecraft;

public interface class_1263 {
    default int method_5439() { return 0; }
    default class_1799 method_5438(int slot) { return null; }
    default void method_5447(int slot, class_1799 stack) { }
    default class_1799 method_5441(int slot) { return null; }
    default void method_5431() { }
}
