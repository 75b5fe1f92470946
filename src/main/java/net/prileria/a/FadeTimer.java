package net.prileria.a;

// A fade between 0 and 1 over wall time: rises to 1 in fadeIn seconds while on, falls to 0 in fadeOut seconds while off
// (used for the alpha and slide of the overlays and the countdown).
final class FadeTimer {
    private final float fadeIn;
    private final float fadeOut;
    private float value;
    private long last;

    FadeTimer(float fadeIn, float fadeOut) {
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
    }

    float update(boolean on) {
        return this.updateWithFadeOut(on, this.fadeOut);
    }

    // As update, with another fade-out time
    float updateWithFadeOut(boolean on, float fadeOut) {
        long now = System.nanoTime();
        float delta = this.last == 0L ? 0.0F : (now - this.last) / 1.0E9F;
        this.last = now;
        float seconds = on ? this.fadeIn : fadeOut;
        float step = seconds <= 0.0F ? 1.0F : delta / seconds;
        this.value = on ? Math.min(1.0F, this.value + step) : Math.max(0.0F, this.value - step);
        return this.value;
    }

    // Whether it has faded out fully
    boolean isFadedOut() {
        return this.value <= 0.0F;
    }

    void reset() {
        this.value = 0.0F;
        this.last = 0L;
    }
}
