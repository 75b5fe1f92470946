// Stand-in for the game's class_4081 (StatusEffectCategory): only what the mod names directly.
package net.minecraft;

public enum class_4081 {
}
