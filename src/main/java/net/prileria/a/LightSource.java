package net.prileria.a;

import net.minecraft.class_2338;

/** A placed light source as a LightVolume reads it: its reach, position, depth and light level. */
record LightSource(int reach, class_2338 position, int depth, int lightLevel) {
    // How LightTask names the source in its log: by its position.
    String name() {
        return String.valueOf(position);
    }
}
