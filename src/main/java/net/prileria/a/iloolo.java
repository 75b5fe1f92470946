package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

/**
 * The fading sound zones of the client's effects, read from NBT with the rest of them (ScreenEffects.readNbt): the
 * sound played forwards (abstract__7) and reversed (assert__5), the reach of a zone in blocks (instanceof__2), its
 * fade-in and fade-out times in seconds (continue__2, default__2), the point the sound comes from (const__3,
 * continue__3, default__3), and the zones now in force (abstract__8), each one played by a FadingSound.
 */
final class iloolo {
    // The NBT keys are hidden like those of ScreenEffects.readNbt: they stay empty.
    private static final String KEY_SOUND = "";
    private static final String KEY_REVERSED_SOUND = "";
    private static final String KEY_RADIUS = "";
    private static final String KEY_FADE_IN = "";
    private static final String KEY_FADE_OUT = "";
    private static final String KEY_X = "";
    private static final String KEY_Y = "";
    private static final String KEY_Z = "";
    private static final String KEY_ZONES = "";
    private static final String KEY_START = "";
    private static final String KEY_END = "";
    private static final String KEY_VARIATION = "";
    private static final int COMPOUND_TYPE = 10;

    static class_2960 abstract__7;
    static class_2960 assert__5;
    static float instanceof__2;
    static float continue__2;
    static float default__2;
    static double const__3;
    static double continue__3;
    static double default__3;
    static final List<iloooi> abstract__8 = new ArrayList<>();

    private iloolo() {
    }

    static void assert__4(class_2487 nbt) {
        abstract__7 = class_2960.method_60654(nbt.method_10558(KEY_SOUND));
        assert__5 = class_2960.method_60654(nbt.method_10558(KEY_REVERSED_SOUND));
        instanceof__2 = nbt.method_10583(KEY_RADIUS);
        continue__2 = nbt.method_10583(KEY_FADE_IN);
        default__2 = nbt.method_10583(KEY_FADE_OUT);
        const__3 = nbt.method_10574(KEY_X);
        continue__3 = nbt.method_10574(KEY_Y);
        default__3 = nbt.method_10574(KEY_Z);
        abstract__8.clear();
        class_2499 zones = nbt.method_10554(KEY_ZONES, COMPOUND_TYPE);
        for (int i = 0; i < zones.size(); i++) {
            class_2487 zone = zones.method_10602(i);
            abstract__8.add(new iloooi(zone.method_10537(KEY_START), zone.method_10537(KEY_END),
                    zone.method_10583(KEY_VARIATION)));
        }
    }

    // How far the camera is from the zone's sound at the given tick; a zone not yet started or already over is out
    // of reach.
    static double abstract__8(iloooi zone, double now, class_243 camera) {
        if (now < zone.abstract__4 || now > zone.assert__3) {
            return Double.MAX_VALUE;
        }
        double dx = camera.method_10216() - const__3;
        double dy = camera.method_10214() - continue__3;
        double dz = camera.method_10215() - default__3;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
