// Stand-in for the game's class_6880 (RegistryEntry): only what the mod names directly.
package net.minecraft;

public interface class_6880<T> {
    interface class_6883<T> extends class_6880<T> { }
}
