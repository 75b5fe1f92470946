package net.prileria.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_3218;
import net.minecraft.class_3341;

/**
 * The zone rules: the mob kinds that the following mobs may come for (FollowingMobs), the list of rules with the version of
 * the newest, and the zones that the zone block entities (ZoneBlockEntity) report each second, by key.
 */
final class ZoneRules {
    private static final Set<class_1299> kinds = new HashSet<>();
    private static final List rules = new ArrayList<>();
    private static final Map<String, Object[]> zones = new HashMap<>();
    private static int version;

    private ZoneRules() {
    }

    static boolean isAllowedKind(class_1299 kind) {
        return kinds.contains(kind);
    }

    static int getVersion() {
        return version;
    }

    static List getRules() {
        return rules;
    }

    static void reportZone(class_3218 level, String key, class_3341 box, boolean flag, List entries) {
        zones.put(key, new Object[]{level, box, flag, entries});
    }
}
