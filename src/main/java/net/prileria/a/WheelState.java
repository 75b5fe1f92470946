/*
 * Plain mutable holder of doubles, longs, an index, a scale and two nullable iloool references; it
 * has no methods, so callers keep its fields consistent.
 */
package net.prileria.a;

import org.jetbrains.annotations.Nullable;

final class WheelState {
    int index;
    double angle;
    double speed;
    double offset;
    double start;
    double end;
    double target;
    double velocity;
    double friction;
    double elapsed;
    double duration;
    long startTime;
    long endTime;
    float scale;
    @Nullable
    iloool current;
    @Nullable
    iloool next;
}
