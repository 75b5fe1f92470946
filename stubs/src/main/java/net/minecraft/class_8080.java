// Stand-in for the game's class_8080 (LimbAnimator): only what the mod names directly.
package net.minecraft;

public class class_8080 {
    public float method_48570(float tickDelta) { return 0.0F; }
    public float method_48572(float tickDelta) { return 0.0F; }
}
