package net.prileria.a;

import net.minecraft.class_1937;
import net.minecraft.class_2902;

import org.joml.Vector4f;

// The client's spark storm: whether it is on and how strong (BeamRenderer draws its beams by it), the wind that
// carries its sparks (SparkParticle), how many spark ticks ran, and its fog stages (BackgroundRendererMixin).
// Off (strength 0) until something turns it on.
public final class SparkStorm {
    static boolean active;
    static float strength;
    static float windX;
    static float windZ;
    static int sparkTicks;

    private SparkStorm() {
    }

    public static boolean isActive() {
        return active;
    }

    public static float currentStrength() {
        return active ? strength : 0.0F;
    }

    // Fog colour stage: dims the colour by the strength; the same instance when nothing changes.
    public static Vector4f applyFogColor(Vector4f color, float tickDelta) {
        float amount = currentStrength();
        if (amount <= 0.0F) return color;
        float keep = 1.0F - 0.5F * amount;
        return new Vector4f(color.x * keep, color.y * keep, color.z * keep, color.w);
    }

    // Fog start stage: brings the fog start closer by the strength.
    public static float applyFogStart(float fogStart, float viewDistance) {
        float amount = currentStrength();
        return amount <= 0.0F ? fogStart : fogStart * (1.0F - amount);
    }

    // The surface height at (x, z) below which sparks go out.
    static int surfaceHeight(class_1937 world, double x, double z) {
        return world.method_8624(class_2902.class_2903.field_13197, (int) Math.floor(x), (int) Math.floor(z));
    }
}
