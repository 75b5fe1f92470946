// Stand-in for the game's class_1767 (DyeColor): only what the mod names directly.
package net.minecraft;

public enum class_1767 {
}
