package net.prileria.a;

// A keyframe curve given as (time, value) pairs: linear between keys, held flat before the first and after the last.
final class KeyframeCurve {
    private final float[] times;
    private final float[] values;

    KeyframeCurve(float... pairs) {
        times = new float[pairs.length / 2];
        values = new float[pairs.length / 2];
        for (int i = 0; i < times.length; i++) {
            times[i] = pairs[i * 2];
            values[i] = pairs[i * 2 + 1];
        }
    }

    float valueAt(float t) {
        if (t <= times[0]) return values[0];
        for (int i = 1; i < times.length; i++) {
            if (t < times[i]) return values[i - 1] + (values[i] - values[i - 1]) * (t - times[i - 1]) / (times[i] - times[i - 1]);
        }
        return values[values.length - 1];
    }
}
