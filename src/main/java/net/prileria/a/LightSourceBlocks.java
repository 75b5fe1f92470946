package net.prileria.a;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

/**
 * The game objects of LightSourceBlock's light block: the light level of its state (abstract__2, the game's level property of
 * 0 to 15), the block, the block entity type of LightSourceBlockEntity (BLOCK_ENTITY_TYPE), the component its settings travel in on the item
 * (SETTINGS_COMPONENT) and its item (abstract__7), made and registered here under their holder and field names; the light
 * level that a source of the settings gives its block, and the item's use on a placed block.
 */
final class LightSourceBlocks {
    static final class_2758 abstract__2 = class_2741.field_12538;
    static final LightSourceBlock BLOCK = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("ruleta", "ioiio.block"), new LightSourceBlock(class_4970.class_2251.method_9637()));
    static final class_2591<LightSourceBlockEntity> BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("ruleta", "ioiio.abstract__6"), FabricBlockEntityTypeBuilder.create(LightSourceBlockEntity::new, BLOCK).build());
    static final class_9331<LightSourceSettings> SETTINGS_COMPONENT = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("ruleta", "ioiio.abstract__4"), class_9331.<LightSourceSettings>method_57873().method_57881(
                    RecordCodecBuilder.create(instance -> instance.group(
                            Codec.INT.fieldOf("abstract__3").forGetter(LightSourceSettings::color),
                            Codec.INT.fieldOf("assert__2").forGetter(LightSourceSettings::level),
                            Codec.INT.fieldOf("boolean__2").forGetter(LightSourceSettings::reach),
                            Codec.INT.fieldOf("break__2").forGetter(LightSourceSettings::intensity)).apply(instance, LightSourceSettings::new))).method_57880());
    static final class_1792 abstract__7 = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("ruleta", "ioiio.abstract__7"), new class_1747(BLOCK, new class_1792.class_1793()));

    private LightSourceBlocks() {
    }

    static void init() {
    }

    // A light of level n reaches n - 1 blocks, so a shorter reach lowers the block's own level (LightSourceBlock reads the
    // settings of a block without data back from its level: that level, and its reach).
    static Integer abstract__2(int level, int reach) {
        return Math.min(level, reach + 1);
    }

    // The item used on a placed block applies its source again, as LevelWaterBlock's use does.
    static void abstract__7(class_3222 player, class_2338 pos) {
        LightSources.onUse(player, pos);
    }
}
