// Stand-in for the game's class_7225 (RegistryWrapper) and its class_7874 (WrapperLookup): only what the mod names directly.
package net.minecraft;

public interface class_7225<T> {
    interface class_7226<T> extends class_7225<T> {
    }
    interface class_7874 {
    }
}
