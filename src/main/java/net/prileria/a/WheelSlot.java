/*
 * Holds an item stack with a fixed weight and a count field that starts at zero.
 */
package net.prileria.a;

import net.minecraft.class_1799;

final class WheelSlot {
    final class_1799 stack;
    final int weight;
    int count;

    WheelSlot(class_1799 stack, int weight) {
        this.stack = stack;
        this.weight = weight;
    }
}
