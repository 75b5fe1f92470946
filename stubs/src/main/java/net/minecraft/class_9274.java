// Stand-in for the game's class_9274 (AttributeModifierSlot): only what the mod names directly.
package net.minecraft;

public enum class_9274 {
}
