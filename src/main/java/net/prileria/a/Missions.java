package net.prileria.a;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * The missions. The Mision mixins tell it what a player eats, uses, tames, enchants, trades and fishes,
 * DeditaMisionMixin that a player's inventory is about to drop everything, and RouletteMod a roulette win
 * (player, label, result and count). No file of the mod defines a mission, so no event advances one
 * and no stack is held back from being dropped.
 */
public final class Missions {
    private Missions() {
    }

    // The inventory of this player is about to drop everything it holds.
    public static void onDropAll(class_1657 player) {
    }

    // Whether this stack may not be dropped by the player; true keeps it in the inventory.
    public static boolean preventsDrop(class_3222 player, class_1799 stack) {
        return false;
    }

    public static void onConsume(class_3222 player, class_1799 food) {
    }

    public static void onItemUsed(class_3222 player, class_1792 item, int count) {
    }

    public static void onTame(class_3222 player, class_1299<?> type) {
    }

    public static void onFish(class_3222 player, Collection<class_1799> loot) {
    }

    public static void onTrade(class_3222 player, class_1799 stack) {
    }

    public static void onEnchant(class_3222 player, class_1799 stack) {
    }

    static void onRouletteWin(MinecraftServer server, UUID playerId, String label, int result, int count) {
    }
}
