// Stand-in for the game's class_382 (GlyphRenderer): only what the mod names directly.
package net.minecraft;

public class class_382 {
}
