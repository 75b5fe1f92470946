package net.prileria.a;

final class Timing {
    long startTime = -1L;
    boolean active;
    long endTime = -1L;

    Timing() {
    }
}
