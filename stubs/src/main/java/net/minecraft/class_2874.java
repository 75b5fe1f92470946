// Stand-in for the game's class_2874 (DimensionType): only what the mod names directly.
package net.minecraft;

public record class_2874() {
}
