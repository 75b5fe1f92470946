package net.prileria.a;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * The payload that NetworkHandler sends and receives: a tag that picks the handler, and its NBT data.
 * toClientId and abstract__5 are the type and codec of what the server sends, toServerId and toServerCodec those of
 * what it receives, made when the class loads. Each codec writes the tag and then the NBT.
 */
final class DataPayload implements class_8710 {
    static class_8710.class_9154 toClientId = new class_8710.class_9154<DataPayload>(class_2960.method_60655("ruleta", "lill.abstract__4"));
    static class_9139 abstract__5 = codec();
    static class_8710.class_9154 toServerId = new class_8710.class_9154<DataPayload>(class_2960.method_60655("ruleta", "lill.assert__2"));
    static class_9139 toServerCodec = codec();

    private final String tag;
    private final class_2487 nbt;

    private DataPayload(String tag, class_2487 nbt) {
        this.tag = tag;
        this.nbt = nbt;
    }

    private static class_9139<class_2540, DataPayload> codec() {
        return class_8710.method_56484((DataPayload payload, class_2540 buf) -> {
            buf.method_10814(payload.tag);
            buf.method_10794(payload.nbt);
        }, buf -> new DataPayload(buf.method_19772(), buf.method_10798()));
    }

    static DataPayload of(String tag, class_2487 nbt) {
        return new DataPayload(tag, nbt);
    }

    String abstract__5() {
        return tag;
    }

    class_2487 getNbt() {
        return nbt;
    }
}
