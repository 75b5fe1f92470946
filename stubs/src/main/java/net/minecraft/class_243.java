// Stand-in for the game's class_243 (Vec3d): only what the mod names directly.
package net.minecraft;

public class class_243 implements class_2374 {
    public class_243(double x, double y, double z) { }
    public class_243 method_1021(double value) { return null; }
    public double method_10216() { return 0.0; }
    public double method_10214() { return 0.0; }
    public double method_10215() { return 0.0; }
}
