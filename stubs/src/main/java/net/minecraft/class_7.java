// Stand-in for the game's class_7 (PathNodeType): only what the mod names directly.
package net.minecraft;

public enum class_7 {
}
