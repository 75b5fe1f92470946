// Stand-in for the game's class_2464 (BlockRenderType): only what the mod names directly.
package net.minecraft;

public enum class_2464 {
}
