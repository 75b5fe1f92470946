// Stand-in for the game's class_1293 (StatusEffectInstance): only what the mod names directly.
package net.minecraft;

public class class_1293 {
    public class_1293(class_6880<?> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) { }
    public class_6880<class_1291> method_5579() { return null; }
}
