package net.prileria.a;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * What the labelled display block (LabelDisplayBlock, its block entity DisplayBlockEntity) uses: its block, block entity type and item, made
 * and registered here under their holder and field names; the facing of the block, one of all six directions (a block placed on a floor or ceiling keeps the placer's own facing
 * in DisplayBlockEntity), with its outline shapes by direction index; and the label rule.
 */
final class DisplayBlocks {
    static final class_2753 FACING = class_2741.field_12525;
    static final class_265[] SHAPES = new class_265[6];
    static final class_2248 BLOCK = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("ruleta", "iolii.abstract__5"), new LabelDisplayBlock(class_4970.class_2251.method_9637()));
    static final class_2591<DisplayBlockEntity> BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("ruleta", "iolii.abstract__6"), FabricBlockEntityTypeBuilder.create(DisplayBlockEntity::new, BLOCK).build());
    static final class_1792 ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "iolii.item"), new class_1747(BLOCK, new class_1792.class_1793()));

    private DisplayBlocks() {
    }

    static void init() {
    }

    // a label is kept when it names something: DisplayBlockEntity falls back to its default label otherwise
    static boolean isValidLabel(String label) {
        return label != null && !label.isBlank();
    }

    // a player using the block's item on it (LabelDisplayBlock's use); what it opens for the player is not in the tree
    static void interact(class_3222 player, class_2338 pos) {
    }
}
