// Stand-in for the game's class_327 (TextRenderer): only what the mod names directly.
package net.minecraft;

public class class_327 {
    public static class class_6415 {
    }
    public java.util.List<class_5481> method_1728(class_5348 text, int width) { return null; }
}
