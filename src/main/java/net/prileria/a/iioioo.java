package net.prileria.a;

import net.minecraft.class_2338;

// A range ring that RangeRings draws: the dimension it is in, its centre block and its radius.
record iioioo(String abstract__2, class_2338 abstract__3, int abstract__4) {
}
