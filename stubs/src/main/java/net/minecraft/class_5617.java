// Stand-in for the game's class_5617 (EntityRendererFactory): only what the mod names directly.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    public static class class_5618 {
    }
}
