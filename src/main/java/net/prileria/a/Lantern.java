package net.prileria.a;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The lantern: its item (abstract__4, a plain item registered here under its holder and field name, as no file
 * holds a class of its own for it) and the test of a stack being that item, which the hunters and HoveringMob ask of a
 * player's main hand.
 */
public final class Lantern {
    public static final class_1792 abstract__4 = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "illii.abstract__4"), new class_1792(new class_1792.class_1793()));

    private Lantern() {
    }

    static void init() {
    }

    static boolean abstract__4(class_1799 stack) {
        return stack.method_31574(abstract__4);
    }
}
