package net.prileria.a;

// One keyframe of a CurveSet channel: its time, the three values, the expressions that replace them when the
// key is written as a formula, and the easing towards the next key.
record CurveSetKey(float time, float assert__2, float boolean__2, float break__2, Expression abstract__3,
        Expression assert__3, Expression boolean__3, String easing) {
}
