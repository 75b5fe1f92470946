package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The entity type of the figures that PlacerItem places (iiili), built and registered here when the holder loads
 * (init).
 */
final class iiiil {
    static class_1299<iiili> abstract__2 = class_2378.method_10230(class_7923.field_41177,
        class_2960.method_60655("ruleta", "iiiil.abstract__2"),
        class_1299.class_1300.<iiili>method_5903(iiili::new, class_1311.field_17715).method_5905("iiiil.abstract__2"));

    private iiiil() {
    }

    /** Loads the holder, which registers its type. */
    static void init() {
    }
}
