package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_5321;

final class Area {
    class_5321 dimension;
    class_2338 min;
    class_2338 max;

}
