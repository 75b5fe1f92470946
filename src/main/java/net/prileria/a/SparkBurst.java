package net.prileria.a;

// A burst of sparks of an Environment: the time window it fires in, its rate and chance per step, the number of
// dimensions a spark spreads over, and six ranges (start value, end value) that run across the window.
final class SparkBurst {
    final float abstract__2;
    final float windowEnd;
    final float stepRate;
    final float stepChance;
    final int spreadDimensions;
    final float[] spreadRange;
    final float[] sizeRange;
    final float[] spinRange;
    final float[] speedRange;
    final float[] byte__2;
    final float[] case__2;

    SparkBurst(float start, float end, float rate, float chance, int dimensions,
           float[] spread, float[] size, float[] spin, float[] speed, float[] third, float[] fourth) {
        abstract__2 = start;
        windowEnd = end;
        stepRate = rate;
        stepChance = chance;
        spreadDimensions = dimensions;
        spreadRange = spread;
        sizeRange = size;
        spinRange = spin;
        speedRange = speed;
        byte__2 = third;
        case__2 = fourth;
    }

    // The range's value at the given time: its start value at the window's start, its end value at the window's end.
    float abstract__2(float[] range, float time) {
        float progress = windowEnd > abstract__2 ? Math.max(0f, Math.min(1f, (time - abstract__2) / (windowEnd - abstract__2))) : 0f;
        return range[0] + (range[1] - range[0]) * progress;
    }
}
