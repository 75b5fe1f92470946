// Stand-in for the game's class_811 (ModelTransformationMode): only what the mod names directly.
package net.minecraft;

public enum class_811 {
}
