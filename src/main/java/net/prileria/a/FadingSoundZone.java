package net.prileria.a;

/**
 * One fading sound zone of FadingSoundZones, read from NBT: the tick it starts fading in (startTick), the tick it has faded
 * out by (endTick), and a value in [0, 1] that FadingSound turns into its pitch (pitchVariation).
 */
final class FadingSoundZone {
    final long startTick;
    final long endTick;
    final float pitchVariation;

    FadingSoundZone(long start, long end, float variation) {
        this.startTick = start;
        this.endTick = end;
        this.pitchVariation = variation;
    }
}
