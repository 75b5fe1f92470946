package net.prileria.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_2487;
import net.minecraft.server.MinecraftServer;

/**
 * A server's shared state, one per server: which player each following mob belongs to (FollowingMobs), PlayerSkinList's entries, and
 * the roulette's data, switch, time of the last switch and count (RouletteHandler), and the bunker (BunkerChecks).
 */
public final class ServerSharedState {
    private static final Map<MinecraftServer, ServerSharedState> states = new WeakHashMap<>();

    private final Map<UUID, UUID> owners = new HashMap<>();
    private final List<PlayerSkinEntry> entries = new ArrayList<>();
    private class_2487 data;
    private boolean active;
    private long toggledAt;
    private int count;
    private BunkerBounds bunker;

    static ServerSharedState get(MinecraftServer server) {
        synchronized (states) {
            return states.computeIfAbsent(server, key -> new ServerSharedState());
        }
    }

    // The bunker of this server, or null while there is none.
    BunkerBounds getBunker() {
        return bunker;
    }

    Map<UUID, UUID> getOwners() {
        return owners;
    }

    List<PlayerSkinEntry> getEntries() {
        return entries;
    }

    class_2487 getData() {
        return data;
    }

    void setData(class_2487 data) {
        this.data = data;
    }

    boolean isActive() {
        return active;
    }

    long getToggledAt() {
        return toggledAt;
    }

    void setActive(boolean active, long toggledAt) {
        this.active = active;
        this.toggledAt = toggledAt;
    }

    int getCount() {
        return count;
    }

    void setCount(int count) {
        this.count = count;
    }
}
