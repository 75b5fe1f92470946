package net.prileria.a;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * What a stack of ModContent.ITEM carries (ModContent.DATA): the power (reach) of the light source it places and
 * the light level of the placed block. CODEC and PACKET_CODEC are its save and network codecs, of its two fields.
 */
record LightSourceData(int source, int level) {
    static final Codec<LightSourceData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("source").forGetter(LightSourceData::source),
            Codec.INT.fieldOf("level").forGetter(LightSourceData::level)).apply(instance, LightSourceData::new));
    static final class_9139 PACKET_CODEC = class_9135.method_56368(CODEC);

    // A stack without the data places a full-power source at the block's default level.
    static final LightSourceData DEFAULT = new LightSourceData(16, ModContent.LIMIT);

    static LightSourceData of(class_1799 stack) {
        LightSourceData data = (LightSourceData) stack.method_57824(ModContent.DATA);
        return data == null ? DEFAULT : data;
    }
}
