// Stand-in for the game's class_3730 (SpawnReason): only what the mod names directly.
package net.minecraft;

public enum class_3730 {
}
