package net.prileria.a;

import net.minecraft.class_1799;

// A bar of liilll's: id, name, colour, a text and an icon.
record liiloi(int abstract__2, String abstract__3, int abstract__4, String assert__2, class_1799 assert__3) {
}
