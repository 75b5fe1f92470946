package net.prileria.a;

/** A keyframe of ValueCurve: its time, the three fixed values, the three expressions that replace them when set, and its interpolation. */
record ValueCurveKey(float time, float assert__2, float boolean__2, float break__2,
        ExpressionNode abstract__3, ExpressionNode assert__3, ExpressionNode boolean__3, int interpolation) {
}
