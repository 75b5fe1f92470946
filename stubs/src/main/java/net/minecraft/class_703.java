// Stand-in for the game's class_703 (Particle): only what the mod names directly.
package net.minecraft;

public abstract class class_703 {
    public void method_3084(float red, float green, float blue) { }
    protected int method_3068(float tickDelta) { return 0; }
}
