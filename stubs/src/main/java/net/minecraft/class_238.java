// Stand-in for the game's class_238 (Box): only what the mod names directly.
package net.minecraft;

public class class_238 {
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) { }
}
