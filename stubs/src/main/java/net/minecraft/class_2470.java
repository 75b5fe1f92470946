// Stand-in for the game's class_2470 (BlockRotation): only what the mod names directly.
package net.minecraft;

public enum class_2470 {
}
