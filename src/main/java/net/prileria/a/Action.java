package net.prileria.a;

import net.minecraft.class_2561;

// One action that Roulette.handle carries out: its type picks what it does, value is its number (a negative value
// turns it off, CountdownOverlay takes it as seconds), text and amount are the title and content that RouletteOverlay shows.
record Action(String type, int value, class_2561 text, class_2561 amount) {
}
