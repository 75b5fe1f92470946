/*
 * Maps an input to a stepped output from key points with ascending x, easing into each step over a
 * short smoothstep window just before its key. The static settings apply to every curve at once.
 */
package net.prileria.a;

public final class Curve {
    public static float smoothing = 0.024F;
    public static boolean linear = false;
    private final float[] xs;
    private final float[] ys;

    public Curve(float... data) {
        // Input alternates x and y, so an odd trailing value is dropped.
        int count = data.length / 2;
        this.xs = new float[count];
        this.ys = new float[count];
        for (int index = 0; index < count; index++) {
            this.xs[index] = data[index * 2];
            this.ys[index] = data[index * 2 + 1];
        }
    }

    public float evaluate(float point) {
        int count = this.xs.length;
        // With linear set the window is zero, which gives hard steps with no blending.
        float tangent = linear ? 0.0F : smoothing;
        if (point < this.xs[0]) {
            return this.ys[0];
        }
        int index = count - 1;
        // Example: keys (0,0) and (1,10) with smoothing 0.024 give a window of 0.024. Point 0.988
        // stops at index 1, amount is 0.5, and the result is 5.
        while (index > 0 && point < this.xs[index] - this.tangent(index, tangent)) {
            index--;
        }
        if (index == 0 || point >= this.xs[index]) {
            return this.ys[index];
        }
        // Smoothstep blend from the previous key over the window just before this key.
        float width = this.tangent(index, tangent);
        float amount = (point - (this.xs[index] - width)) / width;
        return this.ys[index - 1] + (this.ys[index] - this.ys[index - 1]) * amount * amount * (3.0F - 2.0F * amount);
    }

    private float tangent(int index, float tangent) {
        // Caps the window at 90% of the gap to the previous key, so a blend never starts before
        // that key.
        return Math.min(tangent, 0.9F * (this.xs[index] - this.xs[index - 1]));
    }
}
