package net.prileria.a;

/**
 * Told of each chunk section whose light changes, and asked by the screen effects whether they
 * stand down. No file of the mod keeps light of its own per section, so nothing is kept and
 * the effects never stand down.
 */
public final class LightUpdateTracker {
    private LightUpdateTracker() {
    }

    // section coordinates of a light update
    public static void onLightUpdate(int x, int y, int z) {
    }

    public static boolean shouldStandDown() {
        return false;
    }
}
