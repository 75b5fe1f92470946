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
 * A server's shared state, one per server: which player each following mob belongs to (loloo), lioli's entries, and
 * the roulette's data, switch, time of the last switch and count (RouletteHandler), and the bunker (loloi).
 */
public final class lioll {
    private static final Map<MinecraftServer, lioll> states = new WeakHashMap<>();

    private final Map<UUID, UUID> owners = new HashMap<>();
    private final List<liooo> entries = new ArrayList<>();
    private class_2487 data;
    private boolean active;
    private long toggledAt;
    private int count;
    private liooi bunker;

    static lioll abstract__2(MinecraftServer server) {
        synchronized (states) {
            return states.computeIfAbsent(server, key -> new lioll());
        }
    }

    // The bunker of this server, or null while there is none.
    liooi abstract__3() {
        return bunker;
    }

    Map<UUID, UUID> case__2() {
        return owners;
    }

    List<liooo> assert__2() {
        return entries;
    }

    class_2487 abstract__16() {
        return data;
    }

    void abstract__17(class_2487 data) {
        this.data = data;
    }

    boolean assert__4() {
        return active;
    }

    long abstract__18() {
        return toggledAt;
    }

    void abstract__19(boolean active, long toggledAt) {
        this.active = active;
        this.toggledAt = toggledAt;
    }

    int abstract__20() {
        return count;
    }

    void abstract__21(int count) {
        this.count = count;
    }
}
