// Stand-in for the game's class_1101 (MovingSoundInstance): only what the mod names directly.
package net.minecraft;

public abstract class class_1101 extends class_1102 implements class_1117 {
    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) { super(sound, category, random); }
}
