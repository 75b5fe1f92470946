// Stand-in for the game's class_465 (HandledScreen): only what the mod names directly.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); }
    protected int x;
    protected int y;
    protected int backgroundWidth;
    protected int backgroundHeight;
    protected class_1735 focusedSlot;
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) { }
}
