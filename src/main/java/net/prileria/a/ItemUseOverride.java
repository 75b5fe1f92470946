package net.prileria.a;

import net.minecraft.class_310;

/**
 * Asked by UsarFogataMixin before the client uses the held item: true takes the use over and the game's own use is
 * skipped. No file of the mod takes a use over, so the game's use always runs.
 */
public final class ItemUseOverride {
    private ItemUseOverride() {
    }

    public static boolean takesUseOver(class_310 client) {
        return false;
    }
}
