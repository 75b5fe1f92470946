package net.prileria.a;

final class BlendEntry {
    /** Active motion. */
    final Motion motion;
    /** Motion start time. */
    final float startTime;
    /** Motion blending weight. */
    float weight;
    
    BlendEntry(Motion motion, float startTime) {
        this.motion    = motion;
        this.startTime = startTime;
    }
}
