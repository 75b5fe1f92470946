package net.prileria.a;

import net.minecraft.class_1299;

/** An entry of a zone (ZoneEntry) with its mob kind resolved; what ZoneBlockEntity reports to ZoneRules. */
final class ResolvedZoneEntry {
    private final class_1299 kind;
    private final int first;
    private final int second;
    private final boolean flag;

    ResolvedZoneEntry(class_1299 kind, int first, int second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    class_1299 getKind() {
        return this.kind;
    }

    boolean getFlag() {
        return this.flag;
    }
}
