// Stand-in for the game's class_1703 (ScreenHandler): only what the mod names directly.
package net.minecraft;

public abstract class class_1703 {
}
