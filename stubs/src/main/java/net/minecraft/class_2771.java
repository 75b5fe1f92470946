// Stand-in for the game's class_2771 (SlabType): only what the mod names directly.
package net.minecraft;

public enum class_2771 {
    field_12679,
    field_12681,
    field_12682
}
