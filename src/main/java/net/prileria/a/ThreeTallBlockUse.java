package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

/**
 * A player using ThreeTallBlock's block while play is allowed. What it opens for the player is held by no file (its block
 * entity olol keeps nothing), so it does nothing.
 */
final class ThreeTallBlockUse {
    private ThreeTallBlockUse() {
    }

    static void onUse(class_3222 player, class_2338 pos) {
    }
}
