// Stand-in for the game's class_765 (LightmapTextureManager): only what the mod names directly.
package net.minecraft;

public class class_765 {
    private final class_1011 image = null;
    private final class_1043 texture = null;
}
