package net.prileria.a;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3341;
import net.minecraft.class_4970;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

/**
 * The zone block's game objects (the block (ThrowBlock), its block-entity type, its item and the settings component,
 * made and registered here under their holder and field names) and the helpers the zone block, its block entity
 * (ZoneBlockEntity) and the outline renderer share.
 */
final class ZoneBlocks {
    /** The zone block. */
    static final ThrowBlock BLOCK = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("ruleta", "synchronized_.block"), new ThrowBlock(class_4970.class_2251.method_9637()));
    /** The block-entity type of ZoneBlockEntity. */
    static final class_2591 BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("ruleta", "synchronized_.abstract__6"), FabricBlockEntityTypeBuilder.create(ZoneBlockEntity::new, BLOCK).build());
    /** The zone item, the block's item: the block shows no outline shape to a player holding it, and it shows the zone outlines. */
    static final class_1792 abstract__7 = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "synchronized_.abstract__7"), new class_1747(BLOCK, new class_1792.class_1793()));
    /** The item component that carries a zone's settings (ZoneSettings), stored in their own stored form. */
    static final class_9331<ZoneSettings> SETTINGS_COMPONENT = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("ruleta", "synchronized_.abstract__4"),
            class_9331.<ZoneSettings>method_57873().method_57881(class_2487.field_25128.xmap(ZoneSettings::fromNbt, ZoneSettings::abstract__4)).method_57880());

    private ZoneBlocks() {
    }

    static void init() {
    }

    /** The box a zone covers: the block's position widened by the settings' three extents. */
    static class_3341 boxOf(class_2338 pos, ZoneSettings settings) {
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        return new class_3341(
                x - settings.getExtentX(),
                y - settings.getExtentY(),
                z - settings.getExtentZ(),
                x + settings.getExtentX(),
                y + settings.getExtentY(),
                z + settings.getExtentZ());
    }

    /** The mob kind of an entry's id, or null when no kind has that id. */
    static class_1299 kindOf(String id) {
        return class_1299.method_5898(id).orElse(null);
    }

    /** The key under which a zone reports to ZoneRules: its world and position. */
    static String abstract__7(class_1937 level, class_2338 pos) {
        return String.valueOf(level.method_27983())
                + '/' + pos.method_10263() + '/' + pos.method_10264() + '/' + pos.method_10260();
    }

    /**
     * Called when a player uses the zone item on a zone block. What it sends the player is held by no file (nothing
     * on the client takes it yet: OutlineRenderer.setTarget has no caller), so it does nothing.
     */
    static void onZoneItemUse(class_3222 player, class_2338 pos) {
    }

    /** Whether the zone outlines show: the player holds the zone item in either hand. */
    static boolean shouldShow(class_746 player) {
        return player.method_6118(class_1304.field_6173).method_31574(abstract__7)
                || player.method_6118(class_1304.field_6171).method_31574(abstract__7);
    }
}
