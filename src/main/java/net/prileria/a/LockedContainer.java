package net.prileria.a;

/** The container whose slots show only while it is locked: its lock state, 0 while unlocked. */
final class LockedContainer {
    int lockState;

    int getLockState() {
        return lockState;
    }
}
