package net.prileria.a;

/** The menu of the iiol slots: its state, which its slots ask; they show and take items while it is not negative. */
final class iioi {
    int state;

    int abstract__2() {
        return state;
    }
}
