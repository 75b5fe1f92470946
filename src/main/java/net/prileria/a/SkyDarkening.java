package net.prileria.a;

import org.joml.Vector4f;

/**
 * The client's darkened sky and the colour helpers of ColorCurve. No file of the mod darkens the
 * sky, so the darkness, the star brightness and the fog stage leave the game's values as they are.
 */
public final class SkyDarkening {
    private SkyDarkening() {
    }

    // how dark the sky is, 0 (as the game draws it) to 1
    public static float skyDarkness(float tickDelta) {
        return 0.0F;
    }

    // the least star brightness; the game's own value wins when it is higher
    public static float minStarBrightness(float tickDelta) {
        return 0.0F;
    }

    // fog stage: hands back the same colour when it changes nothing
    public static Vector4f adjustFogColor(Vector4f color, float tickDelta) {
        return color;
    }

    // the height of the sky's centre piece at that second, that BoneSolver's figure circles and aims at; no file of
    // the mod raises it, so it stays at 0
    static float centerPieceHeight(float time) {
        return 0.0F;
    }

    // an ARGB colour with its red, green and blue scaled; alpha kept
    static int scaleRgb(int color, float scale) {
        return color & 0xFF000000 | channel(color, 16, scale) << 16 | channel(color, 8, scale) << 8 | channel(color, 0, scale);
    }

    // ARGB colours blended channel by channel, 0 giving a and 1 giving b
    static int blendArgb(int a, int b, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = a >>> shift & 0xFF;
            int to = b >>> shift & 0xFF;
            result |= Math.round(from + (to - from) * t) << shift;
        }
        return result;
    }

    static float clampUnit(float f) {
        return Math.max(0.0F, Math.min(1.0F, f));
    }

    // the eased (smoothstep) form of clampUnit(f - offset)
    static float smoothStep(float f, float offset) {
        float t = clampUnit(f - offset);
        return t * t * (3.0F - 2.0F * t);
    }

    private static int channel(int color, int shift, float scale) {
        return Math.max(0, Math.min(255, Math.round((color >>> shift & 0xFF) * scale)));
    }
}
