// Stand-in for the game's class_2784 (WorldBorder): only what the mod names directly.
package net.minecraft;

public class class_2784 {
}
