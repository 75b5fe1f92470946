package net.prileria.a;

/** The page that a looll menu's value shows, which an OwnedSlot asks for. */
final class looio {
    private looio() {
    }

    static int abstract__2(int value) {
        return value;
    }
}
