package net.prileria.a;

// A flyby heard by FlybySound: a source moving in a straight line from (x, y, z) at (dx, dy, dz) blocks a second,
// from startNanos until endT seconds later.
final class FlybyPath {
    final long startNanos = System.nanoTime();
    float endT;
    double x;
    double y;
    double z;
    double dx;
    double dy;
    double dz;

    double xAt(float t) {
        return x + dx * t;
    }

    double yAt(float t) {
        return y + dy * t;
    }

    double zAt(float t) {
        return z + dz * t;
    }
}
