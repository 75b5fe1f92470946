// Stand-in for the game's class_339 (ClickableWidget): only what the mod names directly.
package net.minecraft;

public abstract class class_339 implements class_364 {
    /**
     * None of these arguments is kept, so the position and size getters below give 0 instead of
     * the values passed here.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);
    public boolean method_49606() { return false; }
    public int method_46426() { return 0; }
    public int method_46427() { return 0; }
    public int method_25368() { return 0; }
    public int method_25364() { return 0; }
}
