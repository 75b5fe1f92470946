// Stand-in for the game's class_2520 (NbtElement): only what the mod names directly.
package net.minecraft;

public interface class_2520 {
}
