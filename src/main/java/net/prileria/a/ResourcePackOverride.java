package net.prileria.a;

import java.util.List;

/**
 * Hands RecursosGuardadosMixin the resource pack list to use in place of the one the game built, or null to keep the
 * game's. No file of the mod keeps a list of its own, so the game's list stays.
 */
public final class ResourcePackOverride {
    private ResourcePackOverride() {
    }

    public static List replacementPacks(List packs) {
        return null;
    }
}
