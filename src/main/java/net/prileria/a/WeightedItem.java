package net.prileria.a;

import net.minecraft.class_1799;

// A value of a result of ioioio's: the item, its weight (results list the heaviest first) and its rate.
record WeightedItem(class_1799 stack, float weight, float rate) {
}
