package net.prileria.a;

// An entity whose shell OverlayRenderer and OverlayModel draw: whether its stage runs, and the game times (ticks) at
// which it started and at which it goes off.
interface Tracked {
    boolean isActive();

    long getStartTime();

    long activateAt();
}
