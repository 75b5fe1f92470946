// Stand-in for the game's class_5363 (DimensionOptions): only what the mod names directly.
package net.minecraft;

public class class_5363 {
}
