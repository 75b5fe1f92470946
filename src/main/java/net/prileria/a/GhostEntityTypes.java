package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The ghost's three kinds: each an entity type of GhostEntity that GhostRenderer draws with a texture of its own, built and
 * registered here when the holder loads (init).
 */
public final class GhostEntityTypes {
    public static class_1299<GhostEntity> assert__2 = register("assert__2");
    public static class_1299<GhostEntity> boolean__2 = register("boolean__2");
    public static class_1299<GhostEntity> break__2 = register("break__2");

    private GhostEntityTypes() {
    }

    /** Loads the holder, which registers its types. */
    static void init() {
    }

    private static class_1299<GhostEntity> register(String field) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ruleta", "oloo." + field),
            class_1299.class_1300.<GhostEntity>method_5903(GhostEntity::new, class_1311.field_6302).method_5905("oloo." + field));
    }
}
