package net.prileria.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

/**
 * The coin bank: the coin items by name (abstract__2: no file names a coin item or gives its worth, so none is put
 * here), each player's balance on a server (abstract__5, abstract__6), an amount split into its three
 * coins of 10000, 100 and 1 (abstract__8), an amount as text (abstract__10) and the test of a stack being a coin
 * (abstract__7), which the locked slots refuse.
 */
public final class lili {
    public static final Map<String, class_1792> abstract__2 = new HashMap<>();
    private static final Map<MinecraftServer, Map<UUID, Long>> balances = Collections.synchronizedMap(new WeakHashMap<>());

    private lili() {
    }

    private static Map<UUID, Long> balancesOf(MinecraftServer server) {
        return balances.computeIfAbsent(server, key -> new HashMap<>());
    }

    static long abstract__5(class_3222 player) {
        return balancesOf(player.method_5682()).getOrDefault(player.method_5667(), 0L);
    }

    static void abstract__6(MinecraftServer server, UUID player, long delta) {
        balancesOf(server).merge(player, delta, Long::sum);
    }

    static boolean abstract__7(class_1799 stack) {
        return abstract__2.containsValue(stack.method_7909());
    }

    static long[] abstract__8(long amount) {
        return new long[] {amount / 10000L, amount / 100L % 100L, amount % 100L};
    }

    static class_5250 abstract__10(long amount) {
        return class_2561.method_43470(Long.toString(amount));
    }
}
