package net.prileria.a;

/**
 * The menu of the OwnedSlot slots: its state (they show while it is not negative) and the value that OwnedSlotPage turns into
 * the page that a slot asks for.
 */
final class OwnedSlotMenu {
    int state;
    int value;

    int getState() {
        return state;
    }

    int getValue() {
        return value;
    }
}
