// Stand-in for the game's class_1106 (EntityTrackingSoundInstance): only what the mod names directly.
package net.minecraft;

public class class_1106 extends class_1101 {
    public class_1106(class_3414 sound, class_3419 category, float volume, float pitch, class_1297 entity, long seed) { super(sound, category, null); }

    @Override
    public void method_16896() {}
}
