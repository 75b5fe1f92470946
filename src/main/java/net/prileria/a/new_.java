package net.prileria.a;

import net.minecraft.class_1299;

/**
 * A zone rule (native_'s list): from its version on, the entries of kind {@code abstract__3()} (or of every kind when
 * null) take the flag {@code abstract__4()}.
 */
final class new_ {
    private final int version;
    private final class_1299 kind;
    private final boolean flag;

    new_(int version, class_1299 kind, boolean flag) {
        this.version = version;
        this.kind = kind;
        this.flag = flag;
    }

    int abstract__2() {
        return this.version;
    }

    class_1299 abstract__3() {
        return this.kind;
    }

    boolean abstract__4() {
        return this.flag;
    }
}
