package net.prileria.a;

import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * The server's hold on what a player may use: DrinkItem asks whether a player may not eat its food now (isEatingBlocked),
 * ChargedItem hands it the charged stack a player uses (takeChargedUse, true when the use was taken). No file of the
 * mod keeps the state these answer from, so no player is held back and no use is taken.
 */
final class UseRestrictions {
    private UseRestrictions() {
    }

    static boolean isEatingBlocked(MinecraftServer server, UUID playerId) {
        return false;
    }

    static boolean takeChargedUse(class_3222 player, class_1799 stack) {
        return false;
    }
}
