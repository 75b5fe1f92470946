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
public final class ClientHelpers {
    public static final Logger logger = LoggerFactory.getLogger(ClientHelpers.class);
    // Seconds over which the toasts on screen are to fade out, asked when the toasts are turned off; negative while none is asked.
    public static float hideRequest = -1.0F;

    private ClientHelpers() {
    }

    // Frame times (nanoseconds) taken while the client warmed up, before a TimingStats began; none kept yet.
    static long[] warmupFrames = new long[0];

    // A copy of the warm-up frame times, which a TimingStats reports beside its own samples.
    static long[] copyWarmupFrames() {
        return warmupFrames.clone();
    }

    // Asks the toasts on screen to hide, fading out over the given seconds (ClientSettings.apply).
    public static void hideToasts(float seconds) {
        hideRequest = seconds;
    }

    // The client's values by key (HeatmapOverlay asks one); negative for a key that holds none, as nothing fills them yet.
    static final java.util.Map<String, Float> values = new java.util.HashMap<>();

    static float getValue(String key) {
        return values.getOrDefault(key, -1.0F);
    }

    // The fade of the toast being drawn (1 = fully shown); fadeColor dims every colour by it.
    static float toastFade = 1.0F;

    // Eases 0..1 in and out (smoothstep).
    static float easeInOut(float f) {
        f = Math.max(0.0F, Math.min(1.0F, f));
        return f * f * (3.0F - 2.0F * f);
    }

    // The colour rgb at the given opacity, dimmed by the fade of the toast being drawn.
    static int fadeColor(float alpha, int rgb) {
        int a = (int) (Math.max(0.0F, Math.min(1.0F, alpha * toastFade)) * 255.0F + 0.5F);
        return a << 24 | rgb & 0xFFFFFF;
    }

    // Fades a playing sound out over the given seconds.
    static void fadeOutSound(class_1113 sound, float seconds) {
        if (sound instanceof FadingSoundInstance fading) {
            fading.startFadeOut(seconds);
        }
    }

    // Runs a drawing pass timed by the given stats.
    static void timedPass(class_332 context, TimingStats stats, Runnable pass) {
        stats.begin();
        pass.run();
        stats.end();
    }

    // Fills the screen behind a toast with its banner's colour: its hue, else its ring's colour at the time.
    static void fillBanner(class_332 context, Environment banner, float time, float alpha, int width, int height) {
        int rgb = banner.hueColor();
        float[] rgba = banner.ringRgba(time);
        if (!banner.hasHue() && rgba != null) {
            rgb = (int) (rgba[0] * 255.0F) << 16 | (int) (rgba[1] * 255.0F) << 8 | (int) (rgba[2] * 255.0F);
            alpha *= rgba[3];
        }
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_46416(0.0F, 0.0F, 3100.0F);
        context.method_25294(0, 0, width, height, fadeColor(alpha, rgb));
        matrices.method_22909();
    }

    // A banner's ring points (Environment.POINT_STRIDE floats each). No file tells what their first four values are,
    // so none is drawn.
    static void drawRingPoints(class_332 context, class_4587 matrices, float[] points, float alpha, float gain) {
    }

    // A banner's emitted lines (PathGenerator: type, then x, y, width for each point), each point drawn as a square
    // as wide as the line there.
    static void drawLines(class_332 context, class_4587 matrices, List lines) {
        int color = fadeColor(1.0F, 0xFFFFFF);
        for (Object entry : lines) {
            float[] line = (float[]) entry;
            for (int i = 1; i + 2 < line.length; i += 3) {
                float half = line[i + 2] / 2.0F;
                context.method_25294(Math.round(line[i] - half), Math.round(line[i + 1] - half), Math.round(line[i] + half), Math.round(line[i + 1] + half), color);
            }
        }
    }

    // A banner's spark frame. No file tells what its two sets of values are, so none is drawn.
    static void drawSpark(class_332 context, class_4587 matrices, SparkFrame spark) {
    }

    // Draws a frame's texture at its drawn size, from the canvas origin shifted by x.
    static void drawFrameTexture(class_332 context, class_4587 matrices, Definition frame, float x, Function<class_2960, class_1921> layer, int color) {
        ToastFrameTexture texture = frame.holder;
        GuiDrawing.drawTexturedQuad(context, layer, texture.id, x, 0.0F, 0.0F, 0.0F, texture.drawnWidth, texture.drawnHeight, texture.drawnWidth, texture.drawnHeight, texture.textureWidth, texture.textureHeight, color);
    }

    // A frame under a banner's burst. No file tells what the burst's values do to it, so it is drawn plain.
    static void drawBurstFrame(class_332 context, class_4587 matrices, Definition frame, Bounds burst, float alpha) {
        drawFrameTexture(context, matrices, frame, 0.0F, RenderLayerHelper.PRIMARY_LAYER, fadeColor(alpha, 0xFFFFFF));
    }
}
