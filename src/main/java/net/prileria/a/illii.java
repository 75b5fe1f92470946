package net.prileria.a;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * The lantern: its item (abstract__4, the game's object, registered by a call that the code hides, so none is built
 * here) and the test of a stack being that item, which the hunters and llloo ask of a player's main hand.
 */
public final class illii {
    public static class_1792 abstract__4;

    private illii() {
    }

    static boolean abstract__4(class_1799 stack) {
        return stack.method_31574(abstract__4);
    }
}
