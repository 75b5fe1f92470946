package net.prileria.a;

final class ShapeKind {
    final int kind;
    double angle, offset, distance, ratio, scale, depth;
    float speed, rate;
    final long startTime;
    long endTime;
    int counter;

    ShapeKind(int kind, double angle, double offset, double distance, float speed, long startTime, long endTime) {
        this.kind = kind;
        this.angle = angle;
        this.offset = offset;
        this.distance = distance;
        this.speed = speed;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
