// Stand-in for the game's class_6367 (SimpleFramebuffer): only what the mod names directly.
package net.minecraft;

public class class_6367 extends class_276 {
    public class_6367(int width, int height, boolean useDepth, boolean getError) { }
}
