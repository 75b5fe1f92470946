package net.prileria.a;

import net.minecraft.class_2487;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * The payload that NetworkHandler sends and receives: a tag that picks the handler, and its NBT data.
 * abstract__4 and abstract__5 are the type and codec of what the server sends, assert__2 and assert__3 those of
 * what it receives. They are the game's own objects, made by calls that the code hides, so none is built here.
 */
final class lill implements class_8710 {
    static class_8710.class_9154 abstract__4;
    static class_9139 abstract__5;
    static class_8710.class_9154 assert__2;
    static class_9139 assert__3;

    private final String tag;
    private final class_2487 nbt;

    private lill(String tag, class_2487 nbt) {
        this.tag = tag;
        this.nbt = nbt;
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
