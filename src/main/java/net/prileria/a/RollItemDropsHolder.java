package net.prileria.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5338;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * RollItemDrops' loot entry type, made from its codec and registered here under its holder and field name; and the
 * drop entries of each running server, one list for each value of RollItemDrops' flag.
 */
final class RollItemDropsHolder {
    @SuppressWarnings("unchecked")
    static final class_5338<RollItemDrops> ENTRY_TYPE = class_2378.method_10230(class_7923.field_41133,
            class_2960.method_60655("ruleta", "lo.abstract__5"), new class_5338<RollItemDrops>(RollItemDrops.CODEC));
    private static final Map<MinecraftServer, List<List<DropEntry>>> DROPS = new WeakHashMap<>();

    private RollItemDropsHolder() {
    }

    static void init() {
    }

    // the server's drop list for the flag (made empty on first use)
    static synchronized List<DropEntry> getDrops(MinecraftServer server, boolean enabled) {
        List<List<DropEntry>> lists = DROPS.computeIfAbsent(server, s -> List.of(new ArrayList<>(), new ArrayList<>()));
        return lists.get(enabled ? 1 : 0);
    }
}
