// Stand-in for the game's class_2400 (SimpleParticleType): only what the mod names directly.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400 method_10295() { return null; }
}
