package net.prileria.a;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;

// Keeps, per server, the players whose stored roulette entry changed (ill reports each change).
final class iooi {
    private static final Map<MinecraftServer, Set<UUID>> CHANGED = new WeakHashMap<>();

    private iooi() {
    }

    static synchronized void abstract__4(MinecraftServer server, UUID player) {
        CHANGED.computeIfAbsent(server, key -> new HashSet<>()).add(player);
    }
}
