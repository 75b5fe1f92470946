package net.prileria.a;

// The play switch: the roulette, its menus and the throwers answer players only while it is open
// (checked beside ConfigStore.isVerified()); the countdown (ilooii) shows its line under the time.
// Nothing in the mod opens it, so it stays closed: it may gate play like the check beside it.
final class ooli {
    private static boolean open;
    private static String line = "";

    private ooli() {
    }

    static boolean abstract__8() {
        return open;
    }

    static String abstract__2() {
        return line;
    }
}
