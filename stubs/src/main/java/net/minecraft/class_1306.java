// Stand-in for the game's class_1306 (Arm): only what the mod names directly.
package net.minecraft;

public enum class_1306 {
}
