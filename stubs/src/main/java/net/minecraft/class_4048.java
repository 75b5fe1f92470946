// Stand-in for the game's class_4048 (EntityDimensions): only what the mod names directly.
package net.minecraft;

public final class class_4048 {
}
