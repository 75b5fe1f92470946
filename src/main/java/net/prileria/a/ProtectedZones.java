package net.prileria.a;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * The protected zones that the Zona mixins ask before an item is used, an item is used on a block or creature, or an
 * entity is spawned. No file of the mod defines a zone, so nothing is blocked.
 */
public final class ProtectedZones {
    private ProtectedZones() {
    }

    // An item used on a block that handles items itself.
    public static boolean isBlockItemUseBlocked(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
        return isItemUseBlocked(player, world, stack, pos);
    }

    // An item used in the air (pos is null), on a block or on a creature at pos.
    public static boolean isItemUseBlocked(class_1657 player, class_1937 world, class_1799 stack, class_2338 pos) {
        return false;
    }

    // An entity about to be added to the world.
    public static boolean isSpawnBlocked(class_3218 world, class_1297 entity) {
        return false;
    }
}
