// Stand-in for the game's class_9062 (ItemActionResult): only what the mod names directly.
package net.minecraft;

public enum class_9062 {
    field_47731;
}
