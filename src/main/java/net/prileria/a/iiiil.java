package net.prileria.a;

import net.minecraft.class_1299;

/**
 * The entity type of the figures that PlacerItem places (iiili), the game's object, registered by a call that the
 * code hides (as oloo's are), so none is built here.
 */
final class iiiil {
    static class_1299<iiili> abstract__2;

    private iiiil() {
    }
}
