package net.prileria.a;

import net.minecraft.class_2960;

/**
 * A frame texture of an advancement toast (Definition's holder, ToastEntry's triggers): its id, the time it is
 * first needed, its drawn size and texture size, and whether it has loaded.
 */
final class ToastFrameTexture {
    class_2960 id;
    float firstNeeded;
    float textureWidth;
    float textureHeight;
    float drawnWidth;
    float drawnHeight;
    boolean hasLoaded;

    // Whether the texture is first needed within [from, to).
    boolean isNeededWithin(float from, float to) {
        return firstNeeded >= from && firstNeeded < to;
    }
}
