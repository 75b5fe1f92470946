/*
 * Mutable field holder with no behaviour; scale starts at 1.0f, and every other field starts at
 * Java's zero, false or null default.
 */
package net.prileria.a;

final class Snapshot {
    double x;
    double y;
    double z;
    float scale = 1.0f;
    long startTime;
    long endTime;
    long lastTime;
    boolean visible;
    boolean active;
    boolean dirty;
    boolean locked;
    boolean hidden;
    boolean enabled;
    int index;
    FadingSoundInstance current;
    FadingSoundInstance previous;
}
