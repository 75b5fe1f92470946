// Stand-in for the game's class_1041: only what the mod names directly.
package net.minecraft;

public class class_1041 {
    public int method_4480() { return 0; }
    public int method_4507() { return 0; }
    public double method_4495() { return 0; }
}
