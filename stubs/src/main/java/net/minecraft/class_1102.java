// Stand-in for the game's class_1102 (AbstractSoundInstance): only what the mod names directly.
package net.minecraft;

public abstract class class_1102 implements class_1113 {
    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) { }
}
