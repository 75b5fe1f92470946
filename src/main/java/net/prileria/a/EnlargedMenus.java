package net.prileria.a;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * The enlarged menus. A screen marked {@link SettingsScreenMarker} is laid out as if the GUI scale were its size
 * (ClientSettings.limitC, 0 = off), which gives it more room; while it draws, the active factor, width and
 * height are kept here for the draw context.
 */
public final class EnlargedMenus {
    private static float factor;
    private static int width;
    private static int height;

    private EnlargedMenus() {
    }

    // the size a screen is laid out at, 0 when it is not enlarged
    public static int layoutSize(class_437 screen) {
        return screen instanceof SettingsScreenMarker ? ClientSettings.limitC : 0;
    }

    // the scaled width and height of the window at that size, rounded up as the game rounds them
    public static int scaledWidth(int size) {
        return (int) Math.ceil(window().method_4480() / (double) size);
    }

    public static int scaledHeight(int size) {
        return (int) Math.ceil(window().method_4507() / (double) size);
    }

    // the matrix factor that draws the menu's coordinates at the window's own scale
    public static float drawFactor(int size) {
        return (float) (size / window().method_4495());
    }

    public static void beginDraw(int size) {
        factor = drawFactor(size);
        width = scaledWidth(size);
        height = scaledHeight(size);
    }

    public static void endDraw() {
        factor = 0f;
    }

    public static float activeFactor() {
        return factor;
    }

    public static int activeWidth() {
        return width;
    }

    public static int activeHeight() {
        return height;
    }

    private static class_1041 window() {
        return class_310.method_1551().method_22683();
    }
}
