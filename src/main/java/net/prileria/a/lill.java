package net.prileria.a;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * The payload that NetworkHandler sends and receives: a tag that picks the handler, and its NBT data.
 * abstract__4 and abstract__5 are the type and codec of what the server sends, assert__2 and assert__3 those of
 * what it receives, made when the class loads. Each codec writes the tag and then the NBT.
 */
final class lill implements class_8710 {
    static class_8710.class_9154 abstract__4 = new class_8710.class_9154<lill>(class_2960.method_60655("ruleta", "lill.abstract__4"));
    static class_9139 abstract__5 = codec();
    static class_8710.class_9154 assert__2 = new class_8710.class_9154<lill>(class_2960.method_60655("ruleta", "lill.assert__2"));
    static class_9139 assert__3 = codec();

    private final String tag;
    private final class_2487 nbt;

    private lill(String tag, class_2487 nbt) {
        this.tag = tag;
        this.nbt = nbt;
    }

    private static class_9139<class_2540, lill> codec() {
        return class_8710.method_56484((lill payload, class_2540 buf) -> {
            buf.method_10814(payload.tag);
            buf.method_10794(payload.nbt);
        }, buf -> new lill(buf.method_19772(), buf.method_10798()));
    }

    static lill abstract__3(String tag, class_2487 nbt) {
        return new lill(tag, nbt);
    }

    String abstract__5() {
        return tag;
    }

    class_2487 abstract__6() {
        return nbt;
    }
}
