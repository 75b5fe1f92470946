// Stand-in for the game's class_1836 (TooltipType): only what the mod names directly.
package net.minecraft;

public interface class_1836 {
}
