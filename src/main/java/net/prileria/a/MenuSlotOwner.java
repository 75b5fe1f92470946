package net.prileria.a;

/** The menu of the MenuSlot slots: its state, which its slots ask; they show and take items while it is not negative. */
final class MenuSlotOwner {
    int state;

    int getState() {
        return state;
    }
}
