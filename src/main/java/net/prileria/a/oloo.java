package net.prileria.a;

import net.minecraft.class_1299;

/**
 * The ghost's three kinds: each an entity type of ooii that iillio draws with a texture of its own. The types are the
 * game's objects, registered by calls that the code hides, so none is built here.
 */
public final class oloo {
    public static class_1299<ooii> assert__2;
    public static class_1299<ooii> boolean__2;
    public static class_1299<ooii> break__2;

    private oloo() {
    }
}
