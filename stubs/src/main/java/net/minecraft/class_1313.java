// Stand-in for the game's class_1313 (MovementType): only what the mod names directly.
package net.minecraft;

public enum class_1313 {
}
