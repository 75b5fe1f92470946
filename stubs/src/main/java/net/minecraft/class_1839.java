// Stand-in for the game's class_1839 (UseAction): only what the mod names directly.
package net.minecraft;

public enum class_1839 {
    field_8950, field_8946;
}
