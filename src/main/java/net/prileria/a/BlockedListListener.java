package net.prileria.a;

/**
 * Told by BlockedPlayerIcons each time the client reads the list of blocked players (and the list turns active). No file of the
 * mod shows anything that follows from it, so it keeps nothing.
 */
final class BlockedListListener {
    private BlockedListListener() {
    }

    static void onListRead() {
    }
}
