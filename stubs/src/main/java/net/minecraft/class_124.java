// Stand-in for the game's class_124 (Formatting): only what the mod names directly.
package net.minecraft;

public enum class_124 {
}
