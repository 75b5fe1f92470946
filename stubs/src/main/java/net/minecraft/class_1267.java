// Stand-in for the game's class_1267 (Difficulty): only what the mod names directly.
package net.minecraft;

public enum class_1267 {
}
