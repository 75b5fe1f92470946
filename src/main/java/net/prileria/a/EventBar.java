package net.prileria.a;

import net.minecraft.class_1799;

// A bar of ClientEventState's: id, name, colour, a text and an icon.
record EventBar(int barId, String name, int color, String text, class_1799 icon) {
}
