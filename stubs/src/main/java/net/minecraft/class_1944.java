// Stand-in for the game's class_1944 (LightType): only what the mod names directly.
package net.minecraft;

public enum class_1944 {
}
