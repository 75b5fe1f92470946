package net.prileria.a;

/**
 * One fading sound zone of iloolo, read from NBT: the tick it starts fading in (abstract__4), the tick it has faded
 * out by (assert__3), and a value in [0, 1] that FadingSound turns into its pitch (abstract__5).
 */
final class iloooi {
    final long abstract__4;
    final long assert__3;
    final float abstract__5;

    iloooi(long start, long end, float variation) {
        this.abstract__4 = start;
        this.assert__3 = end;
        this.abstract__5 = variation;
    }
}
