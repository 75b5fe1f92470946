// Stand-in for the game's class_3914 (ScreenHandlerContext): only what the mod names directly.
package net.minecraft;

public interface class_3914 {
    class_3914 field_17304 = null;

    static class_3914 method_17392(class_1937 world, class_2338 pos) {
        return null;
    }
}
