package net.prileria.a;

import net.minecraft.class_1282;
import net.minecraft.class_3222;

/**
 * Told by InventarioMuerteMixin of each player's death, before the death changes anything. No file of the mod
 * reads a copy of the dying player's inventory, so nothing is kept.
 */
public final class DeathInventory {
    private DeathInventory() {
    }

    public static void onDeath(class_3222 player, class_1282 source) {
    }
}
