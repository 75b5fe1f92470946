// Stand-in for the game's class_312 (Mouse): only what the mod names directly.
package net.minecraft;

public class class_312 {
    public double method_1603() { return 0; }
    public double method_1604() { return 0; }
}
