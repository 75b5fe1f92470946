/*
 * Holds three linear evaluations that share one scale factor; the counters, spares and stamp are
 * plain storage.
 */
package net.prileria.a;

/** Grouped mutable values. */
final class LinearValues {
    int countA;

    int countB;

    double baseA;

    double baseB;

    double baseC;

    float slopeA;

    float slopeB;

    float slopeC;

    float scale;

    float spareA;

    float spareB;
    long stampA;

    float spareC;
    float spareD;

    /**
     * The slope, scale and value product is computed in float before widening; baseA 1, slopeA 2,
     * scale 0.5, value 3 gives 4.0.
     */
    double evalA(float value) { return baseA + slopeA * scale * value; }
    double evalB(float value) { return baseB + slopeB * scale * value; }
    double evalC(float value) { return baseC + slopeC * scale * value; }
}
