package net.prileria.a;

import org.joml.Vector4f;

/**
 * A stage of the client's fog colour chain (BackgroundRendererMixin). No file of the mod drives it, so it
 * hands back the colour it is given, the same instance, as the chain requires of a stage that changes nothing.
 */
public final class iilili {
    private iilili() {
    }

    // fog colour stage: the same instance when nothing changes
    public static Vector4f applyFogColor(Vector4f color, float tickDelta) {
        return color;
    }
}
