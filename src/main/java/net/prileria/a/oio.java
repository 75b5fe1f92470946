package net.prileria.a;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

/** A spot of oii: its world, its block column (x, z) and height (y), and the world tick from which it acts. */
record oio(class_5321<class_1937> abstract__2, int abstract__3, int assert__2, int boolean__2, long abstract__4) {
}
