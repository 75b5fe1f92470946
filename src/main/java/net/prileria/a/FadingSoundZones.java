package net.prileria.a;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

/**
 * The fading sound zones of the client's effects, read from NBT with the rest of them (ScreenEffects.readNbt): the
 * sound played forwards (soundId) and reversed (reversedSoundId), the reach of a zone in blocks (radius), its
 * fade-in and fade-out times in seconds (fadeInSeconds, fadeOutSeconds), the point the sound comes from (sourceX,
 * sourceY, sourceZ), and the zones now in force (abstract__8), each one played by a FadingSound.
 */
final class FadingSoundZones {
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

    static class_2960 soundId;
    static class_2960 reversedSoundId;
    static float radius;
    static float fadeInSeconds;
    static float fadeOutSeconds;
    static double sourceX;
    static double sourceY;
    static double sourceZ;
    static final List<FadingSoundZone> abstract__8 = new ArrayList<>();

    private FadingSoundZones() {
    }

    static void readNbt(class_2487 nbt) {
        soundId = class_2960.method_60654(nbt.method_10558(KEY_SOUND));
        reversedSoundId = class_2960.method_60654(nbt.method_10558(KEY_REVERSED_SOUND));
        radius = nbt.method_10583(KEY_RADIUS);
        fadeInSeconds = nbt.method_10583(KEY_FADE_IN);
        fadeOutSeconds = nbt.method_10583(KEY_FADE_OUT);
        sourceX = nbt.method_10574(KEY_X);
        sourceY = nbt.method_10574(KEY_Y);
        sourceZ = nbt.method_10574(KEY_Z);
        abstract__8.clear();
        class_2499 zones = nbt.method_10554(KEY_ZONES, COMPOUND_TYPE);
        for (int i = 0; i < zones.size(); i++) {
            class_2487 zone = zones.method_10602(i);
            abstract__8.add(new FadingSoundZone(zone.method_10537(KEY_START), zone.method_10537(KEY_END),
                    zone.method_10583(KEY_VARIATION)));
        }
    }

    // How far the camera is from the zone's sound at the given tick; a zone not yet started or already over is out
    // of reach.
    static double abstract__8(FadingSoundZone zone, double now, class_243 camera) {
        if (now < zone.startTick || now > zone.endTick) {
            return Double.MAX_VALUE;
        }
        double dx = camera.method_10216() - sourceX;
        double dy = camera.method_10214() - sourceY;
        double dz = camera.method_10215() - sourceZ;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
