package net.prileria.a;

import com.mojang.serialization.Codec;

import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The value of Components.byteComponent. Nothing in the mod reads or writes that component by name, so all
 * that is known of the value are its save (saveCodec) and network (packetCodec) codecs: as the value holds no
 * field, they encode nothing and give back the one value.
 */
public final class ioil {
    public static final Codec<ioil> saveCodec = Codec.unit(new ioil());
    public static final class_9139 packetCodec = class_9135.method_56368(saveCodec);

    private ioil() {
    }
}
