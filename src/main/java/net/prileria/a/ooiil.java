package net.prileria.a;

import net.minecraft.class_1299;

/** An entry of a zone (transient_) with its mob kind resolved; what throws_ reports to native_. */
final class ooiil {
    private final class_1299 kind;
    private final int first;
    private final int second;
    private final boolean flag;

    ooiil(class_1299 kind, int first, int second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    class_1299 abstract__4() {
        return this.kind;
    }

    boolean abstract__6() {
        return this.flag;
    }
}
