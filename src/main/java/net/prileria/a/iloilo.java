package net.prileria.a;

import org.joml.Vector4f;

/**
 * A stage of the client's fog chain (BackgroundRendererMixin): the fog colour and the near fog start. No file of
 * the mod drives it, so it hands back the colour it is given (the same instance, as the chain requires of a
 * stage that changes nothing) and the start it is given.
 */
public final class iloilo {
    private iloilo() {
    }

    // fog colour stage: the same instance when nothing changes
    public static Vector4f applyFogColor(Vector4f color, float tickDelta) {
        return color;
    }

    // fog start stage: the start as it is
    public static float applyFogStart(float fogStart, float viewDistance) {
        return fogStart;
    }
}
