// Stand-in for the game's class_2756 (DoubleBlockHalf): only what the mod names directly.
package net.minecraft;

public enum class_2756 {
}
