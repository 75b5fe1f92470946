package net.prileria.a;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * What the item holder and the dyed boats use: the item holder's block (ItemHolderBlock) with its item and the block entity
 * type of ItemHolderBlockEntity, and the sound DyedBoatItem plays when it places a boat. Made and registered here,
 * each under its holder and field name.
 */
final class ItemHolderBlocks {
    static final ItemHolderBlock BLOCK = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("ruleta", "false_.block"), new ItemHolderBlock(class_4970.class_2251.method_9637()));
    static final class_1792 ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "false_.item"), new class_1747(BLOCK, new class_1792.class_1793()));
    static final class_2591<ItemHolderBlockEntity> BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("ruleta", "false_.block_entity_type"),
            FabricBlockEntityTypeBuilder.create(ItemHolderBlockEntity::new, BLOCK).build());
    static final class_3414 placeSound = class_2378.method_10230(class_7923.field_41172,
            class_2960.method_60655("ruleta", "false_.placesound"),
            class_3414.method_47908(class_2960.method_60655("ruleta", "false_.placesound")));

    private ItemHolderBlocks() {
    }

    static void init() {
    }
}
