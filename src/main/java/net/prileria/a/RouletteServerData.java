package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.server.MinecraftServer;

// A server's table of roulette locations (compounds, each with its list of seats) and each player's persisted
// compound, one per server, like ServerSharedState.
public final class RouletteServerData {
    private static final Map<MinecraftServer, RouletteServerData> states = new WeakHashMap<>();

    private final class_2499 locations = new class_2499();
    private final Map<UUID, class_2487> players = new HashMap<>();

    private static RouletteServerData of(MinecraftServer server) {
        synchronized (states) {
            return states.computeIfAbsent(server, key -> new RouletteServerData());
        }
    }

    static class_2499 getLocations(MinecraftServer server) {
        return of(server).locations;
    }

    // The player's persisted compound, or null when none is kept.
    static class_2487 getPlayerData(MinecraftServer server, UUID player) {
        return of(server).players.get(player);
    }
}
