// Stand-in for the game's class_1352 (Goal): only what the mod names directly.
package net.minecraft;

public abstract class class_1352 {
    public abstract boolean method_6264();
    public boolean method_6266() { return false; }
    public void method_6269() { }
    public void method_6270() { }
    public boolean method_38846() { return false; }
    public void method_6268() { }

    public enum class_4134 { }
}
