// Stand-in for the game's class_4587 (MatrixStack): only what the mod names directly.
package net.minecraft;

public class class_4587 {
    public void method_22903() { }
    public void method_22909() { }
    public void method_22905(float x, float y, float z) { }
    public void method_46416(float x, float y, float z) { }
    public class_4665 method_23760() { return null; }
    public static final class class_4665 {
    }
}
