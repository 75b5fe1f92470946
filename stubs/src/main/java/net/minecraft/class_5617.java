// Stand-in for the game's class_5617 (EntityRendererFactory): only what the mod names directly.
package net.minecraft;

public class class_5617 {
    public static class class_5618 {
    }
}
