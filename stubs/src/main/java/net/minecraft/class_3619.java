// Stand-in for the game's class_3619 (PistonBehavior): only what the mod names directly.
package net.minecraft;

public enum class_3619 {
}
