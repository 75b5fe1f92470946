package net.prileria.a;

import net.minecraft.class_2338;

// A range ring that RangeRings draws: the dimension it is in, its centre block and its radius.
record RangeRing(String dimensionId, class_2338 center, int ringRadius) {
}
