package net.prileria.a;

import net.minecraft.class_1044;

import org.joml.Vector4f;

// The client's darkening effect: whether it is on, how strong, the texture and layer its shader samples,
// and the fog it imposes. Off (strength 0, no layer) until something turns it on.
public final class DarkeningEffect {
    static boolean active;
    static float strength;
    static int layer = -1;
    static class_1044 texture;
    static int row;

    private DarkeningEffect() {
    }

    // The GL layer the shader samples, or -1 while there is none.
    public static int activeLayer() {
        return active ? layer : -1;
    }

    // The row of the effect texture that ScreenEffects last uploaded its uniforms for.
    public static void setUploadedRow(int uploaded) {
        row = uploaded;
    }

    public static class_1044 getTexture() {
        return texture;
    }

    // Fog colour stage: darkens the colour by the strength, and hands back the same instance when nothing changes.
    public static Vector4f darkenFogColor(Vector4f color) {
        float keep = 1.0F - currentStrength();
        if (keep >= 1.0F) return color;
        return new Vector4f(color.x * keep, color.y * keep, color.z * keep, color.w);
    }

    // Fog distances: pulls the end in towards the start by the strength; null when the fog stays as it is.
    public static float[] fogDistances(float start, float end, float viewDistance) {
        float amount = currentStrength();
        if (amount <= 0.0F) return null;
        float newEnd = end + (Math.min(start, viewDistance) - end) * amount;
        return new float[]{Math.min(start, newEnd), newEnd};
    }

    // Turns the effect off at once (when the setting is switched off).
    public static void turnOff() {
        active = false;
        strength = 0.0F;
    }

    public static boolean isActive() {
        return active;
    }

    public static float currentStrength() {
        return active ? strength : 0.0F;
    }
}
