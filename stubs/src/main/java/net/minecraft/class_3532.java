// Stand-in for the game's class_3532 (MathHelper): only what the mod names directly.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double value) { return 0; }
    public static float method_17821(float delta, float start, float end) { return 0.0F; }
    public static float method_15393(float degrees) { return 0.0F; }
    public static float method_16439(float delta, float start, float end) { return 0.0F; }
}
