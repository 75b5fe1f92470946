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
 * leave (loloo, HostileMob), the hunters come (iiloi, Hunter) and a player can't change worlds (EclipseMundosMixin).
 */
public final class llll {
    private static final Set<MinecraftServer> running = java.util.Collections.newSetFromMap(new WeakHashMap<>());
    private static final Map<String, Float> values = new HashMap<>();

    private llll() {
    }

    public static boolean abstract__3(MinecraftServer server) {
        return running.contains(server);
    }

    public static boolean assert__5(MinecraftServer server) {
        return abstract__3(server);
    }

    public static boolean abstract__4(class_3222 player, class_5454 destination) {
        return abstract__3(player.method_5682());
    }

    public static float abstract__18(String key) {
        return values.getOrDefault(key, 0.0F);
    }
}
