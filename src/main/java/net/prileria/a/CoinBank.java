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
 * The coin bank: the coin items by name (coinItems: no file names a coin item or gives its worth, so none is put
 * here), each player's balance on a server (getBalance, addBalance), an amount split into its three
 * coins of 10000, 100 and 1 (splitCoins), an amount as text (amountText) and the test of a stack being a coin
 * (isCoin), which the locked slots refuse.
 */
public final class CoinBank {
    public static final Map<String, class_1792> coinItems = new HashMap<>();
    private static final Map<MinecraftServer, Map<UUID, Long>> balances = Collections.synchronizedMap(new WeakHashMap<>());

    private CoinBank() {
    }

    private static Map<UUID, Long> balancesOf(MinecraftServer server) {
        return balances.computeIfAbsent(server, key -> new HashMap<>());
    }

    static long getBalance(class_3222 player) {
        return balancesOf(player.method_5682()).getOrDefault(player.method_5667(), 0L);
    }

    static void addBalance(MinecraftServer server, UUID player, long delta) {
        balancesOf(server).merge(player, delta, Long::sum);
    }

    static boolean isCoin(class_1799 stack) {
        return coinItems.containsValue(stack.method_7909());
    }

    static long[] splitCoins(long amount) {
        return new long[] {amount / 10000L, amount / 100L % 100L, amount % 100L};
    }

    static class_5250 amountText(long amount) {
        return class_2561.method_43470(Long.toString(amount));
    }
}
