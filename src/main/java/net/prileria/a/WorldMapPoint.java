package net.prileria.a;

import net.minecraft.class_5321;

// A point shown on the world map: its id, name, colour, icon, block position and dimension.
record WorldMapPoint(int id, String name, int color, int icon, int x, int y, int z,
        class_5321 dimension) {
}
