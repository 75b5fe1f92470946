package net.prileria.a;

import java.util.Arrays;

// The sprites and strips that OutlineEffect's effect gives, gathered as records the way OutlineEffect keeps its segments. A sprite is
// its position, size, angle, number of sides and shade (0..255). A strip is begun, given its points (position,
// direction, place along the strip) and closed with its number of passes, width and opacity. The pass that draws
// these records is in no file of the mod.
final class SpriteStripBuffer {
    static final int SPRITE_STRIDE = 7;
    static final int POINT_STRIDE = 7;
    static final int STRIP_STRIDE = 5;
    static float[] sprites = new float[16 * SPRITE_STRIDE];
    static int spriteCount;
    static float[] points = new float[16 * POINT_STRIDE];
    static int pointCount;
    // Each closed strip: its first point, its point count, passes, width and opacity.
    static float[] strips = new float[4 * STRIP_STRIDE];
    static int stripCount;
    private static int stripStart;

    private SpriteStripBuffer() {
    }

    // A repeatable value in [0, 1] for a seed and a salt.
    static float seededValue(int seed, int salt) {
        return (float) Environment.hash(seed, salt);
    }

    static void addSprite(float x, float y, float z, float size, float angle, int sides, int shade) {
        sprites = room(sprites, spriteCount, SPRITE_STRIDE);
        int base = spriteCount++ * SPRITE_STRIDE;
        sprites[base] = x; sprites[base + 1] = y; sprites[base + 2] = z; sprites[base + 3] = size;
        sprites[base + 4] = angle; sprites[base + 5] = sides; sprites[base + 6] = shade;
    }

    // Begins a strip.
    static void beginStrip() {
        stripStart = pointCount;
    }

    static void addPoint(float x, float y, float z, float dx, float dy, float dz, float along) {
        points = room(points, pointCount, POINT_STRIDE);
        int base = pointCount++ * POINT_STRIDE;
        points[base] = x; points[base + 1] = y; points[base + 2] = z;
        points[base + 3] = dx; points[base + 4] = dy; points[base + 5] = dz; points[base + 6] = along;
    }

    // Closes the strip begun last.
    static void endStrip(int passes, float width, float alpha) {
        strips = room(strips, stripCount, STRIP_STRIDE);
        int base = stripCount++ * STRIP_STRIDE;
        strips[base] = stripStart; strips[base + 1] = pointCount - stripStart; strips[base + 2] = passes;
        strips[base + 3] = width; strips[base + 4] = alpha;
    }

    // The buffer, doubled when it holds no room for one more record.
    private static float[] room(float[] buffer, int count, int stride) {
        return buffer.length < (count + 1) * stride ? Arrays.copyOf(buffer, buffer.length * 2) : buffer;
    }
}
