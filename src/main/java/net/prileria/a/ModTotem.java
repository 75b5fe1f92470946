package net.prileria.a;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * The mod's own totem, asked by TotemMixin around the game's totem check and by TotemAnimacionMixin for the stack to
 * animate. No file of the mod makes such a totem, so a player never holds one: the game's own totem works as it is.
 */
public final class ModTotem {
    private ModTotem() {
    }

    // What the mod keeps on the entity from before the totem check, handed back by restoreSnapshot when a totem saved it.
    public static List takeSnapshot(class_1309 entity) {
        return null;
    }

    // The game's totem saved the player.
    public static void onGameTotemUsed(class_3222 player, class_1282 source) {
    }

    // Whether the mod's totem saves a player that the game's totem did not.
    public static boolean tryRevive(class_3222 player, class_1282 source) {
        return getHeldTotem(player) != null;
    }

    public static void restoreSnapshot(class_1309 entity, List kept) {
    }

    // The mod's totem that the player holds, or null.
    public static class_1799 getHeldTotem(class_1657 player) {
        return null;
    }
}
