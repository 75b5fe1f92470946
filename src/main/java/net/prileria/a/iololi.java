package net.prileria.a;

/** A keyframe of ValueCurve: its time, the three fixed values, the three expressions that replace them when set, and its interpolation. */
record iololi(float abstract__2, float assert__2, float boolean__2, float break__2,
        ioollo abstract__3, ioollo assert__3, ioollo boolean__3, int abstract__4) {
}
