// Stand-in for the game's class_1311 (SpawnGroup): only what the mod names directly.
package net.minecraft;

public enum class_1311 {
    field_6302, field_17715;
}
