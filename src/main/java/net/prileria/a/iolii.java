package net.prileria.a;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3222;

/**
 * What the labelled display block (iolil, its block entity iolio) uses: its block, block entity type and item, the
 * game's objects registered by calls that the code hides (as false_'s and lolil's are), so none is built here; the
 * facing of the block, one of all six directions (a block placed on a floor or ceiling keeps the placer's own facing
 * in iolio), with its outline shapes by direction index; and the label rule.
 */
final class iolii {
    static class_2248 abstract__5;
    static class_2591<iolio> abstract__6;
    static class_1792 ITEM;
    static final class_2753 FACING = class_2741.field_12525;
    static final class_265[] SHAPES = new class_265[6];

    private iolii() {
    }

    // a label is kept when it names something: iolio falls back to its default label otherwise
    static boolean abstract__3(String label) {
        return label != null && !label.isBlank();
    }

    // a player using the block's item on it (iolil's use); what it opens for the player is not in the tree
    static void interact(class_3222 player, class_2338 pos) {
    }
}
