/*
 * Pairs a dimension with min and max positions; box() builds a class_3341 from them.
 */
package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_3341;
import net.minecraft.class_5321;

final class Area {
    class_5321 dimension;
    class_2338 min;
    class_2338 max;

    class_3341 box() {
        return class_3341.method_34390(min, max);
    }
}
