// Stand-in for the game's class_1860 (Recipe): only what the mod names directly.
package net.minecraft;

public interface class_1860<T extends class_9695> {
}
