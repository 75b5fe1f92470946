// Stand-in for the game's class_1934 (GameMode): only what the mod names directly.
package net.minecraft;

public enum class_1934 {
}
