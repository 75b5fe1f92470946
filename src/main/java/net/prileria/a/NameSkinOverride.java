package net.prileria.a;

import net.minecraft.class_8685;

/**
 * The skin that the SkinDesarrollo mixins show for a player name in place of the game's, or null to keep the game's.
 * No file of the mod gives a name a skin of its own, so the game's skin stays.
 */
public final class NameSkinOverride {
    private NameSkinOverride() {
    }

    public static class_8685 skinFor(String name) {
        return null;
    }
}
