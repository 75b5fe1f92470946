package net.prileria.a;

/** One side of a trade (DuelState's holders): whether its offer is locked, as its slots ask. */
final class TradeSide {
    boolean locked;

    boolean isLocked() {
        return locked;
    }
}
