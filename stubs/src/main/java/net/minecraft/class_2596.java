// Stand-in for the game's class_2596 (Packet): only what the mod names directly.
package net.minecraft;

public interface class_2596<T> {
}
