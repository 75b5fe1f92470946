package net.prileria.a;

// Whether the HUD overlays (the roulette panel, the countdown, the heatmap) are held back: while it is set they fade out.
final class OverlayHold {
    private static boolean held;

    private OverlayHold() {
    }

    static boolean isHeld() {
        return held;
    }
}
