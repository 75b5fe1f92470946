package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

/**
 * Players' heads in text: a character of the font assert__3 is drawn by TextDrawerMixin as the head of the player that
 * its style's insertion names. abstract__4 leads a name with that name's head, abstract__3 gives one such character in
 * a colour; abstract__2 says whether names are so decorated, assert__3(player) is a player's decorated name for the
 * TAB list (null when they are not), assert__2 a player's count that olooi adds to its scores.
 */
public final class loo {
    public static final class_2960 assert__3 = class_2960.method_60655("ruleta", "heads");
    private static final char HEAD = 'i';
    private static boolean decorated;

    private loo() {
    }

    static boolean abstract__2() {
        return decorated;
    }

    static class_5250 abstract__3(char character, int color) {
        return class_2561.method_43470(String.valueOf(character)).method_27694(style -> style.method_27704(assert__3).method_36139(color));
    }

    static class_5250 abstract__4(String name) {
        return class_2561.method_43470(String.valueOf(HEAD)).method_27694(style -> style.method_27704(assert__3).method_10975(name))
                .method_10852(class_2561.method_43470(" " + name));
    }

    public static class_2561 assert__3(class_3222 player) {
        return abstract__2() ? abstract__4(player.method_7334().getName()) : null;
    }

    /** No file keeps a count for a player yet: every player counts 0. */
    static int assert__2(class_3222 player) {
        return 0;
    }
}
