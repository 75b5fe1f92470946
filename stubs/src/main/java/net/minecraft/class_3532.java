// Stand-in for the game's class_3532 (MathHelper): only what the mod names directly.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double value) { return 0; }
}
