package net.prileria.a;

import net.minecraft.class_5481;

// One damage number of DamageIndicators: whether it is shown, its position now and one tick before,
// its velocity, its age in ticks, and the text drawn with its width.
final class ililol {
    boolean abstract__2;
    double abstract__3;
    double assert__2;
    double boolean__2;
    double break__2;
    double byte__2;
    double case__2;
    double catch__2;
    double char__2;
    double class__2;
    int abstract__4;
    class_5481 abstract__6;
    int abstract__5;
}
