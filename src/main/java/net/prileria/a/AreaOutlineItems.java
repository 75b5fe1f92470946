package net.prileria.a;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds the item that AreaOutline draws the selected box and points for, while the player holds it in either hand:
 * a plain item registered here under its holder and field name, as no file holds a class of its own for it.
 */
final class AreaOutlineItems {
    static final class_1792 selectionTool = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "lloil.abstract__2"), new class_1792(new class_1792.class_1793()));

    private AreaOutlineItems() {
    }

    static void init() {
    }
}
