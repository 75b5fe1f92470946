// Stand-in for the game's class_9331 (ComponentType): only what the mod names directly.
package net.minecraft;

public interface class_9331<T> {
    class class_9332<T> { }
}
