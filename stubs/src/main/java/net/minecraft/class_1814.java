// Stand-in for the game's class_1814 (Rarity): only what the mod names directly.
package net.minecraft;

public enum class_1814 {
}
