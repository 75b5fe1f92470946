package net.prileria.a;

import java.util.List;

import net.minecraft.class_1799;

// A team of ClientEventState's: name, colour, its players (EventPlayer, ordered as ClientEventState reads them), icon and a flag.
record EventTeam(String name, int color, List<EventPlayer> players, class_1799 icon,
        boolean visible) {
}
