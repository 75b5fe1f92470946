// Stand-in for the game's class_2415 (BlockMirror): only what the mod names directly.
package net.minecraft;

public enum class_2415 {
}
