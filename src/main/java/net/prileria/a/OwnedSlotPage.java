package net.prileria.a;

/** The page that an OwnedSlotMenu menu's value shows, which an OwnedSlot asks for. */
final class OwnedSlotPage {
    private OwnedSlotPage() {
    }

    static int pageOf(int value) {
        return value;
    }
}
