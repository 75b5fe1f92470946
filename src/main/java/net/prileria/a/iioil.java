package net.prileria.a;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

/**
 * The game objects of iioll's block: the block, its block entity type (abstract__6), the tool item that is used on
 * it, which is the block's item (TOOL_ITEM), and the component its settings travel in on the item (SETTINGS_COMPONENT),
 * made and registered here under their holder and field names; and the block that each player last picked with the
 * tool (abstract__6).
 */
public final class iioil {
    static final iioll BLOCK = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("ruleta", "iioil.block"), new iioll(class_4970.class_2251.method_9637()));
    public static final class_2591<iioli> abstract__6 = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("ruleta", "iioil.abstract__6"), FabricBlockEntityTypeBuilder.create(iioli::new, BLOCK).build());
    public static final class_1792 TOOL_ITEM = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "iioil.abstract__7"), new class_1747(BLOCK, new class_1792.class_1793()));
    public static final class_9331<iioio> SETTINGS_COMPONENT = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("ruleta", "iioil.abstract__4"), class_9331.<iioio>method_57873().method_57881(
                    RecordCodecBuilder.create(instance -> instance.group(
                            Codec.INT.fieldOf("abstract__3").forGetter(iioio::color),
                            Codec.INT.fieldOf("assert__2").forGetter(iioio::count),
                            Codec.INT.fieldOf("boolean__2").forGetter(iioio::speed),
                            Codec.INT.fieldOf("break__2").forGetter(iioio::mode),
                            Codec.INT.fieldOf("byte__2").forGetter(iioio::slot)).apply(instance, iioio::new))).method_57880());

    private static final Map<UUID, class_2338> PICKED = new ConcurrentHashMap<>();

    private iioil() {
    }

    static void init() {
    }

    /** The tool used on the block at pos: it becomes the player's picked block. */
    static void abstract__6(class_3222 player, class_2338 pos) {
        PICKED.put(player.method_5667(), pos);
    }
}
