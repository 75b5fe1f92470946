package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * Counters kept for each player while the server runs, by counter index: DrinkItem counts the drinks of its first level in
 * DRINK_COUNTER and clears a player's counters with its last level; FluidEffects asks for the player's entry before it
 * hurts them.
 */
final class PlayerCounters {
    static final int DRINK_COUNTER = 0;
    private static final int COUNTERS = 1;
    private static final Map<UUID, int[]> counters = new HashMap<>();

    private PlayerCounters() {
    }

    // Whether the player has counters, making them when create is set.
    static boolean hasCounters(class_3222 player, boolean create) {
        return entry(player, create) != null;
    }

    static int getCounter(class_3222 player, int counter) {
        int[] values = entry(player, false);
        return values == null ? 0 : values[counter];
    }

    static void setCounter(class_3222 player, int counter, int value) {
        entry(player, true)[counter] = value;
    }

    static void clearCounters(class_3222 player) {
        counters.remove(player.method_5667());
    }

    private static int[] entry(class_3222 player, boolean create) {
        return create ? counters.computeIfAbsent(player.method_5667(), id -> new int[COUNTERS]) : counters.get(player.method_5667());
    }
}
