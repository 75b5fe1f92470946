// Stand-in for the game's class_10 (NavigationType): only what the mod names directly.
package net.minecraft;

public enum class_10 {
}
