package net.prileria.a;

import net.minecraft.class_2338;

/** A placed light source as a LightVolume reads it: its reach, position, depth and light level. */
record iloio(int abstract__2, class_2338 abstract__5, int assert__2, int boolean__2) {
    // How LightTask names the source in its log: by its position.
    String name() {
        return String.valueOf(abstract__5);
    }
}
