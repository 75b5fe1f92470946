// Stand-in for the game's class_4050 (EntityPose): only what the mod names directly.
package net.minecraft;

public enum class_4050 {
    field_18076, field_18078
}
