// Stand-in for the game's class_332 (DrawContext): only what the mod names directly.
package net.minecraft;

public class class_332 {
}
