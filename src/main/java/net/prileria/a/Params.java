/*
 * Mutable holder of settings: enable flag, weight, offsets, sizes, scale, speed, count, opacity
 * and a class_5481.
 */
package net.prileria.a;

import net.minecraft.class_5481;

final class Params {
    boolean enabled;
    double weight;
    double xOffset;
    double yOffset;
    double zOffset;
    double width;
    double height;
    double depth;
    double scale;
    double speed;
    int count;
    float opacity;
    class_5481 component;
}
