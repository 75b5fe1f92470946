// Stand-in for the game's class_1268 (Hand): only what the mod names directly.
package net.minecraft;

public enum class_1268 {
}
