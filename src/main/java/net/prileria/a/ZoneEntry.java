package net.prileria.a;

/**
 * One entry of a zone's settings (ZoneSettings): the mob kind by its id, two numbers carried along to the zone report, and
 * the flag that the zone rules (ZoneRule) may overwrite.
 */
final class ZoneEntry {
    private final String id;
    private final int first;
    private final int second;
    private final boolean flag;

    ZoneEntry(String id, int first, int second, boolean flag) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    String getId() {
        return this.id;
    }

    int getFirst() {
        return this.first;
    }

    int getSecond() {
        return this.second;
    }

    boolean getFlag() {
        return this.flag;
    }
}
