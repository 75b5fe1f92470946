package net.prileria.a;

import net.minecraft.class_1799;

/**
 * A drop entry of RollItemDrops: the stack handed out, the chance in thousandths (a roll of 0..999 below it drops),
 * and the least and most items of a drop.
 */
record DropEntry(class_1799 stack, int chance, int minCount, int maxCount) {
}
