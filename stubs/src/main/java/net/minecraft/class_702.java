// Stand-in for the game's class_702 (ParticleManager): only what the mod names directly.
package net.minecraft;

public class class_702 {
    protected class_638 field_3834;
    private class_703 method_3055(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { return null; }
}
