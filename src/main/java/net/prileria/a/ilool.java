package net.prileria.a;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * What a stack of ModContent.ITEM carries (ModContent.DATA): the power (reach) of the light source it places and
 * the light level of the placed block. abstract__3 and abstract__4 are its save and network codecs, of its two fields.
 */
record ilool(int source, int level) {
    static final Codec<ilool> abstract__3 = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("source").forGetter(ilool::source),
            Codec.INT.fieldOf("level").forGetter(ilool::level)).apply(instance, ilool::new));
    static final class_9139 abstract__4 = class_9135.method_56368(abstract__3);

    // A stack without the data places a full-power source at the block's default level.
    static final ilool DEFAULT = new ilool(16, ModContent.LIMIT);

    static ilool of(class_1799 stack) {
        ilool data = (ilool) stack.method_57824(ModContent.DATA);
        return data == null ? DEFAULT : data;
    }
}
