package net.prileria.a;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1113;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's shared client helper: the logger that the renderers and loaders report through.
public final class lloill {
    public static final Logger abstract__2 = LoggerFactory.getLogger(lloill.class);
    // Seconds over which the toasts on screen are to fade out, asked when the toasts are turned off; negative while none is asked.
    public static float hideRequest = -1.0F;

    private lloill() {
    }

    // Frame times (nanoseconds) taken while the client warmed up, before a TimingStats began; none kept yet.
    static long[] warmupFrames = new long[0];

    // A copy of the warm-up frame times, which a TimingStats reports beside its own samples.
    static long[] abstract__23() {
        return warmupFrames.clone();
    }

    // Asks the toasts on screen to hide, fading out over the given seconds (ilioil.apply).
    public static void abstract__12(float seconds) {
        hideRequest = seconds;
    }

    // The client's values by key (HeatmapOverlay asks one); negative for a key that holds none, as nothing fills them yet.
    static final java.util.Map<String, Float> values = new java.util.HashMap<>();

    static float abstract__7(String key) {
        return values.getOrDefault(key, -1.0F);
    }

    // The fade of the toast being drawn (1 = fully shown); abstract__39 dims every colour by it.
    static float else__2 = 1.0F;

    // Eases 0..1 in and out (smoothstep).
    static float abstract__38(float f) {
        f = Math.max(0.0F, Math.min(1.0F, f));
        return f * f * (3.0F - 2.0F * f);
    }

    // The colour rgb at the given opacity, dimmed by the fade of the toast being drawn.
    static int abstract__39(float alpha, int rgb) {
        int a = (int) (Math.max(0.0F, Math.min(1.0F, alpha * else__2)) * 255.0F + 0.5F);
        return a << 24 | rgb & 0xFFFFFF;
    }

    // Fades a playing sound out over the given seconds.
    static void abstract__13(class_1113 sound, float seconds) {
        if (sound instanceof FadingSoundInstance fading) {
            fading.startFadeOut(seconds);
        }
    }

    // Runs a drawing pass timed by the given stats.
    static void abstract__21(class_332 context, TimingStats stats, Runnable pass) {
        stats.begin();
        pass.run();
        stats.end();
    }

    // Fills the screen behind a toast with its banner's colour: its hue, else its ring's colour at the time.
    static void abstract__24(class_332 context, Environment banner, float time, float alpha, int width, int height) {
        int rgb = banner.hueColor();
        float[] rgba = banner.ringRgba(time);
        if (!banner.hasHue() && rgba != null) {
            rgb = (int) (rgba[0] * 255.0F) << 16 | (int) (rgba[1] * 255.0F) << 8 | (int) (rgba[2] * 255.0F);
            alpha *= rgba[3];
        }
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_46416(0.0F, 0.0F, 3100.0F);
        context.method_25294(0, 0, width, height, abstract__39(alpha, rgb));
        matrices.method_22909();
    }

    // A banner's ring points (Environment.POINT_STRIDE floats each). No file tells what their first four values are,
    // so none is drawn.
    static void abstract__26(class_332 context, class_4587 matrices, float[] points, float alpha, float gain) {
    }

    // A banner's emitted lines (PathGenerator: type, then x, y, width for each point), each point drawn as a square
    // as wide as the line there.
    static void abstract__30(class_332 context, class_4587 matrices, List lines) {
        int color = abstract__39(1.0F, 0xFFFFFF);
        for (Object entry : lines) {
            float[] line = (float[]) entry;
            for (int i = 1; i + 2 < line.length; i += 3) {
                float half = line[i + 2] / 2.0F;
                context.method_25294(Math.round(line[i] - half), Math.round(line[i + 1] - half), Math.round(line[i] + half), Math.round(line[i + 1] + half), color);
            }
        }
    }

    // A banner's spark frame. No file tells what its two sets of values are, so none is drawn.
    static void abstract__31(class_332 context, class_4587 matrices, lloiii spark) {
    }

    // Draws a frame's texture at its drawn size, from the canvas origin shifted by x.
    static void abstract__34(class_332 context, class_4587 matrices, Definition frame, float x, Function<class_2960, class_1921> layer, int color) {
        llloll texture = frame.holder;
        iiliii.abstract__3(context, layer, texture.abstract__4, x, 0.0F, 0.0F, 0.0F, texture.break__2, texture.byte__2, texture.break__2, texture.byte__2, texture.assert__2, texture.boolean__2, color);
    }

    // A frame under a banner's burst. No file tells what the burst's values do to it, so it is drawn plain.
    static void abstract__35(class_332 context, class_4587 matrices, Definition frame, Bounds burst, float alpha) {
        abstract__34(context, matrices, frame, 0.0F, RenderLayerHelper.PRIMARY_LAYER, abstract__39(alpha, 0xFFFFFF));
    }
}
