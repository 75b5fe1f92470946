// Stand-in for the game's class_5561 (ViewerCountManager): only what the mod names directly.
package net.minecraft;

public abstract class class_5561 {
    protected abstract void method_31681(class_1937 world, class_2338 pos, class_2680 state);

    protected abstract void method_31683(class_1937 world, class_2338 pos, class_2680 state);

    protected abstract void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount);

    protected abstract boolean method_31679(class_1657 player);
}
