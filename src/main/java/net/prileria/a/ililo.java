package net.prileria.a;

import net.minecraft.class_1937;
import net.minecraft.class_2400;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * The limbo: its world's key (abstract__2) and its particle (abstract__3), the game's objects, made by calls that the
 * code hides (as ioii's codecs are), so none is built here; and the move of a caught player into it, where they stand.
 */
public final class ililo {
    public static class_5321<class_1937> abstract__2;
    public static class_2400 abstract__3;

    private ililo() {
    }

    static void abstract__6(class_3222 player) {
        class_3218 limbo = player.method_5682().method_3847(abstract__2);
        if (limbo != null) {
            player.method_14251(limbo, player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
        }
    }
}
