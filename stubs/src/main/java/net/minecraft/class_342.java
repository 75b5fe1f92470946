// Stand-in for the game's class_342 (TextFieldWidget): only what the mod names directly.
package net.minecraft;

public class class_342 extends class_339 {
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected void method_47399(class_6382 builder) {
    }
}
