// Stand-in for the game's class_1109 (PositionedSoundInstance): only what the mod names directly.
package net.minecraft;

public class class_1109 extends class_1102 {
    public class_1109(class_2960 id, class_3419 category, float volume, float pitch, class_5819 random, boolean repeat, int repeatDelay, class_1113.class_1114 attenuationType, double x, double y, double z, boolean relative) {
        super(null, category, random);
    }

    public class_1109(class_3414 sound, class_3419 category, float volume, float pitch, class_5819 random, double x, double y, double z) {
        super(null, category, random);
    }
}
