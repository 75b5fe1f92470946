package net.prileria.a;

import net.minecraft.class_5321;

// A point shown on the world map: its id, name, colour, icon, block position and dimension.
record lillil(int abstract__2, String abstract__3, int assert__2, int boolean__2, int break__2, int byte__2, int case__2,
        class_5321 abstract__4) {
}
