package net.prileria.a;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The styled items (StyledItem): tooltipItem is the one whose tooltip carries the extra lines, made with the empty
 * style and registered here under its holder and field name.
 */
final class StyledItems {
    static final class_1792 tooltipItem = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "oiioi.abstract__4"), new StyledItem(class_2583.field_24360));

    private StyledItems() {
    }

    static void init() {
    }
}
