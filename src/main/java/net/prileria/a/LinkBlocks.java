package net.prileria.a;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

/**
 * The link block's game objects (the block, its block-entity type, its item and the style component, made and
 * registered by init() under their holder and field names, so that the area helpers below work without the block)
 * and the helpers that the link block (RouletteBlock), its block entity (LinkBlockEntity) and the link outlines (LinkHighlight) share.
 */
final class LinkBlocks {
    /** The link block. */
    static RouletteBlock BLOCK;
    /** The block-entity type of LinkBlockEntity. */
    static class_2591 abstract__5;
    /** The link item, the block's item: the block shows its outline shape to a player holding it, and it shows the link outlines. */
    static class_1792 linkItem;
    /** The item component that carries a link's style (LinkStyle), stored in its own stored form. */
    static class_9331<LinkStyle> abstract__3;
    /** The players a link is taking, by id: LinkBlockEntity leaves them alone. No file of the mod takes any. */
    static final Map<UUID, LinkStyle> takenPlayers = new HashMap<>();

    private LinkBlocks() {
    }

    static void init() {
        BLOCK = class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("ruleta", "oliil.block"), new RouletteBlock(class_4970.class_2251.method_9637()));
        abstract__5 = class_2378.method_10230(class_7923.field_41181,
                class_2960.method_60655("ruleta", "oliil.abstract__5"), FabricBlockEntityTypeBuilder.create(LinkBlockEntity::new, BLOCK).build());
        linkItem = class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655("ruleta", "oliil.abstract__6"), new class_1747(BLOCK, new class_1792.class_1793()));
        abstract__3 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("ruleta", "oliil.abstract__3"),
                class_9331.<LinkStyle>method_57873().method_57881(class_2487.field_25128.xmap(LinkStyle::fromNbt, LinkStyle::abstract__4)).method_57880());
    }

    /** The area a link covers: the block widened by its style's three extents. */
    static class_238 getArea(class_2338 pos, LinkStyle style) {
        int x = pos.method_10263();
        int y = pos.method_10264();
        int z = pos.method_10260();
        return new class_238(
                x - style.getExtentX(),
                y - style.getExtentY(),
                z - style.getExtentZ(),
                x + 1 + style.getExtentX(),
                y + 1 + style.getExtentY(),
                z + 1 + style.getExtentZ());
    }

    /**
     * Whether a player's box is in a link's area: shape 1 is the upright ring (cylinder) inside the area, as LinkHighlight
     * draws it, anything else the area itself.
     */
    static boolean abstract__5(class_238 area, int shape, class_238 box) {
        if (box.field_1320 <= area.field_1323 || box.field_1323 >= area.field_1320
                || box.field_1325 <= area.field_1322 || box.field_1322 >= area.field_1325
                || box.field_1324 <= area.field_1321 || box.field_1321 >= area.field_1324) {
            return false;
        }
        if (shape != 1) {
            return true;
        }
        double radius = (area.field_1320 - area.field_1323) / 2;
        double dx = (box.field_1323 + box.field_1320) / 2 - (area.field_1323 + area.field_1320) / 2;
        double dz = (box.field_1321 + box.field_1324) / 2 - (area.field_1321 + area.field_1324) / 2;
        return dx * dx + dz * dz <= radius * radius;
    }

    /** Whether the link outlines show, and links leave the player alone: the player holds the link item in either hand. */
    static boolean abstract__3(class_1657 player) {
        return player.method_6118(class_1304.field_6173).method_31574(linkItem)
                || player.method_6118(class_1304.field_6171).method_31574(linkItem);
    }

    /**
     * A player has come into a link's area. Where the link takes the player is held by no file (the client's fade,
     * LinkHighlight, is started by nothing yet), so it does nothing.
     */
    static void onPlayerEnter(class_3222 player, LinkStyle style) {
    }

    /**
     * Called when a player uses the link item on a link block. What it sends the player is held by no file (nothing
     * on the client takes it yet: LinkHighlight.setTarget has no caller), so it does nothing.
     */
    static void onLinkItemUsed(class_3222 player, class_2338 pos) {
    }
}
