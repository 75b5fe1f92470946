// Stand-in for the game's class_8685 (SkinTextures): only what the mod names directly.
package net.minecraft;

public class class_8685 {
    public static class class_7920 {
    }
}
