package net.prileria.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_5338;
import net.minecraft.server.MinecraftServer;

/**
 * RollItemDrops' loot entry type, the game's object registered by a call that the code hides (as false_'s is), so not
 * built here; and the drop entries of each running server, one list for each value of RollItemDrops' flag.
 */
final class lo {
    static class_5338<RollItemDrops> abstract__5;
    private static final Map<MinecraftServer, List<List<oi>>> DROPS = new WeakHashMap<>();

    private lo() {
    }

    // the server's drop list for the flag (made empty on first use)
    static synchronized List<oi> abstract__8(MinecraftServer server, boolean enabled) {
        List<List<oi>> lists = DROPS.computeIfAbsent(server, s -> List.of(new ArrayList<>(), new ArrayList<>()));
        return lists.get(enabled ? 1 : 0);
    }
}
