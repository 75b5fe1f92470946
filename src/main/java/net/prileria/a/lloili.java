package net.prileria.a;

// A burst of sparks of an Environment: the time window it fires in, its rate and chance per step, the number of
// dimensions a spark spreads over, and six ranges (start value, end value) that run across the window.
final class lloili {
    final float abstract__2;
    final float assert__2;
    final float boolean__2;
    final float break__2;
    final int abstract__3;
    final float[] abstract__4;
    final float[] assert__3;
    final float[] boolean__3;
    final float[] break__3;
    final float[] byte__2;
    final float[] case__2;

    lloili(float start, float end, float rate, float chance, int dimensions,
           float[] spread, float[] size, float[] spin, float[] speed, float[] third, float[] fourth) {
        abstract__2 = start;
        assert__2 = end;
        boolean__2 = rate;
        break__2 = chance;
        abstract__3 = dimensions;
        abstract__4 = spread;
        assert__3 = size;
        boolean__3 = spin;
        break__3 = speed;
        byte__2 = third;
        case__2 = fourth;
    }

    // The range's value at the given time: its start value at the window's start, its end value at the window's end.
    float abstract__2(float[] range, float time) {
        float progress = assert__2 > abstract__2 ? Math.max(0f, Math.min(1f, (time - abstract__2) / (assert__2 - abstract__2))) : 0f;
        return range[0] + (range[1] - range[0]) * progress;
    }
}
