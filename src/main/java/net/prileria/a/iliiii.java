package net.prileria.a;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * The enlarged menus. A screen marked {@link iliiil} is laid out as if the GUI scale were its size
 * (ilioil.limitC, 0 = off), which gives it more room; while it draws, the active factor, width and
 * height are kept here for the draw context.
 */
public final class iliiii {
    private static float factor;
    private static int width;
    private static int height;

    private iliiii() {
    }

    // the size a screen is laid out at, 0 when it is not enlarged
    public static int abstract__2(class_437 screen) {
        return screen instanceof iliiil ? ilioil.limitC : 0;
    }

    // the scaled width and height of the window at that size, rounded up as the game rounds them
    public static int abstract__3(int size) {
        return (int) Math.ceil(window().method_4480() / (double) size);
    }

    public static int assert__2(int size) {
        return (int) Math.ceil(window().method_4507() / (double) size);
    }

    // the matrix factor that draws the menu's coordinates at the window's own scale
    public static float abstract__4(int size) {
        return (float) (size / window().method_4495());
    }

    public static void abstract__5(int size) {
        factor = abstract__4(size);
        width = abstract__3(size);
        height = assert__2(size);
    }

    public static void abstract__6() {
        factor = 0f;
    }

    public static float abstract__7() {
        return factor;
    }

    public static int abstract__8() {
        return width;
    }

    public static int assert__3() {
        return height;
    }

    private static class_1041 window() {
        return class_310.method_1551().method_22683();
    }
}
