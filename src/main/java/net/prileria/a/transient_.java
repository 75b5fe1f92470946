package net.prileria.a;

/**
 * One entry of a zone's settings (this_): the mob kind by its id, two numbers carried along to the zone report, and
 * the flag that the zone rules (new_) may overwrite.
 */
final class transient_ {
    private final String id;
    private final int first;
    private final int second;
    private final boolean flag;

    transient_(String id, int first, int second, boolean flag) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    String abstract__2() {
        return this.id;
    }

    int abstract__3() {
        return this.first;
    }

    int assert__2() {
        return this.second;
    }

    boolean abstract__4() {
        return this.flag;
    }
}
