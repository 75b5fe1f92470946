package net.prileria.a;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

// The sound that ScreenBlur plays as it starts, registered when the holder loads (init).
final class Sounds {
    static class_3414 SOUND = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("ruleta", "sounds.sound"),
        class_3414.method_47908(class_2960.method_60655("ruleta", "sounds.sound")));

    private Sounds() {
    }

    /** Loads the holder, which registers its sound. */
    static void init() {
    }
}
