package net.prileria.a;

import net.minecraft.class_1299;

/**
 * A zone rule (ZoneRules's list): from its version on, the entries of kind {@code getKind()} (or of every kind when
 * null) take the flag {@code getFlag()}.
 */
final class ZoneRule {
    private final int version;
    private final class_1299 kind;
    private final boolean flag;

    ZoneRule(int version, class_1299 kind, boolean flag) {
        this.version = version;
        this.kind = kind;
        this.flag = flag;
    }

    int getVersion() {
        return this.version;
    }

    class_1299 getKind() {
        return this.kind;
    }

    boolean getFlag() {
        return this.flag;
    }
}
