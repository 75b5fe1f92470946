package net.prileria.a;

final class BoneSolverState {
    final float[] values = new float[22];
    final float[] previous = new float[22];
    float lastIndex = -1.0F;
    float lastValue;
}
