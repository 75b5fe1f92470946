package net.prileria.a;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

/** A spot of Strikes: its world, its block column (x, z) and height (y), and the world tick from which it acts. */
record StrikeSpot(class_5321<class_1937> world, int x, int z, int y, long startTick) {
}
