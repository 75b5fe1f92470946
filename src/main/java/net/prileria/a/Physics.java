package net.prileria.a;

final class Physics {
    float velocity;
    float rotation;
    int ticks;

    Physics() {
    }
}
