package net.prileria.a;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

// The ids of the two flyby sounds (FlybySound): the loud one heard close by, the soft one heard from afar. Their sound
// events are registered under them when the holder loads (init).
final class FlybySounds {
    static class_2960 SOUND_LOUD = register("sound_loud");
    static class_2960 SOUND_SOFT = register("sound_soft");

    private FlybySounds() {
    }

    /** Loads the holder, which registers its sounds. */
    static void init() {
    }

    private static class_2960 register(String field) {
        class_2960 id = class_2960.method_60655("ruleta", "iliilo." + field);
        class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
        return id;
    }
}
