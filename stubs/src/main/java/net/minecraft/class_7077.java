// Stand-in for the game's class_7077 (PressableTextWidget): only what the mod names directly.
package net.minecraft;

public class class_7077 extends class_4185 {
    public class_7077(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress, class_327 textRenderer) {
        super(x, y, width, height, message, onPress, null);
    }
}
