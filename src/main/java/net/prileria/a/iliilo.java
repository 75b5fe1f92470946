package net.prileria.a;

import net.minecraft.class_2960;

// The ids of the two flyby sounds (FlybySound): the loud one heard close by, the soft one heard from afar. Their ids are hidden
// with the file that registered them, and no file of this commit registers them.
final class iliilo {
    static class_2960 SOUND_LOUD;
    static class_2960 SOUND_SOFT;

    private iliilo() {
    }
}
