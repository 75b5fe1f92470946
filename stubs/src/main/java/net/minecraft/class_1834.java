// Stand-in for the game's class_1834 (ToolMaterials): only what the mod names directly.
package net.minecraft;

public enum class_1834 implements class_1832 {
}
