package net.prileria.a;

/** One side of a trade (DuelState's holders): whether its offer is locked, as its slots ask. */
final class ilii {
    boolean locked;

    boolean abstract__2() {
        return locked;
    }
}
