package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The entity type of the figures that PlacerItem places (PlacedFigure), built and registered here when the holder loads
 * (init).
 */
final class PlacedFigureTypes {
    static class_1299<PlacedFigure> entityType = class_2378.method_10230(class_7923.field_41177,
        class_2960.method_60655("ruleta", "iiiil.abstract__2"),
        class_1299.class_1300.<PlacedFigure>method_5903(PlacedFigure::new, class_1311.field_17715).method_5905("iiiil.abstract__2"));

    private PlacedFigureTypes() {
    }

    /** Loads the holder, which registers its type. */
    static void init() {
    }
}
