// Stand-in for the game's class_332 (DrawContext): only what the mod names directly.
package net.minecraft;

public class class_332 {
    public int method_25300(class_327 textRenderer, String text, int centerX, int y, int color) { return 0; }
}
