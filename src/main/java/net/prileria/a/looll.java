package net.prileria.a;

/**
 * The menu of the OwnedSlot slots: its state (they show while it is not negative) and the value that looio turns into
 * the page that a slot asks for.
 */
final class looll {
    int state;
    int value;

    int abstract__2() {
        return state;
    }

    int boolean__2() {
        return value;
    }
}
