package net.prileria.a;

// The play switch: the roulette, its menus and the throwers answer players only while it is open
// (checked beside ConfigStore.isVerified()); the countdown (CountdownOverlay) shows its line under the time.
// Nothing in the mod opens it, so it stays closed: it may gate play like the check beside it.
final class PlaySwitch {
    private static boolean open;
    private static String line = "";

    private PlaySwitch() {
    }

    static boolean isOpen() {
        return open;
    }

    static String getLine() {
        return line;
    }
}
