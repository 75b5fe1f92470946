// Stand-in for the game's class_1304 (EquipmentSlot): only what the mod names directly.
package net.minecraft;

public enum class_1304 {
    field_6174,
    field_6173,
    field_6171;
}
