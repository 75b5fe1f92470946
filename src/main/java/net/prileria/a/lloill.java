package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's shared client helper: the logger that the renderers and loaders report through.
public final class lloill {
    public static final Logger abstract__2 = LoggerFactory.getLogger(lloill.class);
    // Seconds over which the toasts on screen are to fade out, asked when the toasts are turned off; negative while none is asked.
    public static float hideRequest = -1.0F;

    private lloill() {
    }

    // Frame times (nanoseconds) taken while the client warmed up, before a TimingStats began; none kept yet.
    static long[] warmupFrames = new long[0];

    // A copy of the warm-up frame times, which a TimingStats reports beside its own samples.
    static long[] abstract__23() {
        return warmupFrames.clone();
    }

    // Asks the toasts on screen to hide, fading out over the given seconds (ilioil.apply).
    public static void abstract__12(float seconds) {
        hideRequest = seconds;
    }

    // The client's values by key (HeatmapOverlay asks one); negative for a key that holds none, as nothing fills them yet.
    static final java.util.Map<String, Float> values = new java.util.HashMap<>();

    static float abstract__7(String key) {
        return values.getOrDefault(key, -1.0F);
    }
}
