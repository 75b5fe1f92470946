package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

/**
 * The eclipse: whether it runs on a server, and its tuning values by key. While it runs the mobs that follow players
 * leave (FollowingMobs, HostileMob), the hunters come (HunterSpawner, Hunter) and a player can't change worlds (EclipseMundosMixin).
 */
public final class Eclipse {
    private static final Set<MinecraftServer> running = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    private static final Map<String, Float> values = new HashMap<>();

    private Eclipse() {
    }

    public static boolean isRunning(MinecraftServer server) {
        return running.contains(server);
    }

    public static boolean isActive(MinecraftServer server) {
        return isRunning(server);
    }

    public static boolean blocksWorldChange(class_3222 player, class_5454 destination) {
        return isRunning(player.method_5682());
    }

    public static float getValue(String key) {
        return values.getOrDefault(key, 0.0F);
    }
}
