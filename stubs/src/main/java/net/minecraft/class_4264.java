// Stand-in for the game's class_4264 (PressableWidget): only what the mod names directly.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
