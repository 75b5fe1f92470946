// Stand-in for the game's class_4003 (SpriteBillboardParticle): only what the mod names directly.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected class_4003(class_638 world, double x, double y, double z) {
    }
}
