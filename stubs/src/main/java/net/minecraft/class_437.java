// Stand-in for the game's class_437 (Screen): only what the mod names directly.
package net.minecraft;

public abstract class class_437 {
    protected class_437(class_2561 title) { }
    public void method_25419() { }
    protected void method_25426() { }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { }
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean method_25421() { return false; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }
    protected void method_57728(class_332 context, float delta) { }
    public class_364 method_25399() { return null; }
}
