// Stand-in for the game's class_4066 (an enum of options): only what the mod names directly.
package net.minecraft;

public enum class_4066 {
}
