package net.prileria.a;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;

// Keeps, per server, the players whose stored roulette entry changed (TableEntryInventory reports each change).
final class ChangedTableEntries {
    private static final Map<MinecraftServer, Set<UUID>> CHANGED = new WeakHashMap<>();

    private ChangedTableEntries() {
    }

    static synchronized void markChanged(MinecraftServer server, UUID player) {
        CHANGED.computeIfAbsent(server, key -> new HashSet<>()).add(player);
    }
}
