// Stand-in for the game's class_1011 (NativeImage): only what the mod names directly.
package net.minecraft;

public final class class_1011 {
    public class_1011(int width, int height, boolean useStb) { }
}
