package net.prileria.a;

// Whether the HUD overlays (the roulette panel, the countdown, the heatmap) are held back: while it is set they fade out.
final class illoii {
    private static boolean held;

    private illoii() {
    }

    static boolean assert__3() {
        return held;
    }
}
