// Stand-in for the game's class_332 (DrawContext): only what the mod names directly.
package net.minecraft;

public class class_332 {
    public int method_25300(class_327 textRenderer, String text, int centerX, int y, int color) { return 0; }
    public class_4587 method_51448() { return null; }
    public int method_51421() { return 0; }
    public int method_51443() { return 0; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { }
}
