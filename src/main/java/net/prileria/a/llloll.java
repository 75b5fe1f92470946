package net.prileria.a;

import net.minecraft.class_2960;

/**
 * A frame texture of an advancement toast (Definition's holder, ToastEntry's triggers): its id, the time it is
 * first needed, its drawn size and texture size, and whether it has loaded.
 */
final class llloll {
    class_2960 abstract__4;
    float abstract__5;
    float assert__2;
    float boolean__2;
    float break__2;
    float byte__2;
    boolean abstract__6;

    // Whether the texture is first needed within [from, to).
    boolean abstract__2(float from, float to) {
        return abstract__5 >= from && abstract__5 < to;
    }
}
