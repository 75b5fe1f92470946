package net.prileria.a;

/** Whether the mobs that follow players may come for any kind of mob, beside the kinds native_'s rules let in. */
final class lioii {
    private static boolean allKinds;

    private lioii() {
    }

    static boolean abstract__7() {
        return allKinds;
    }
}
