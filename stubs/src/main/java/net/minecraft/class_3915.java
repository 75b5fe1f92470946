// Stand-in for the game's class_3915 (Property): only what the mod names directly.
package net.minecraft;

public abstract class class_3915 {
    public void method_17404(int value) { }
}
