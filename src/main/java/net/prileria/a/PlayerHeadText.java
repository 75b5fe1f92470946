package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

/**
 * Players' heads in text: a character of the font assert__3 is drawn by TextDrawerMixin as the head of the player that
 * its style's insertion names. withHead leads a name with that name's head, headCharacter gives one such character in
 * a colour; isDecorated says whether names are so decorated, assert__3(player) is a player's decorated name for the
 * TAB list (null when they are not), getCount a player's count that PlayerHealthSync adds to its scores.
 */
public final class PlayerHeadText {
    public static final class_2960 assert__3 = class_2960.method_60655("ruleta", "heads");
    private static final char HEAD = 'i';
    private static boolean decorated;

    private PlayerHeadText() {
    }

    static boolean isDecorated() {
        return decorated;
    }

    static class_5250 headCharacter(char character, int color) {
        return class_2561.method_43470(String.valueOf(character)).method_27694(style -> style.method_27704(assert__3).method_36139(color));
    }

    static class_5250 withHead(String name) {
        return class_2561.method_43470(String.valueOf(HEAD)).method_27694(style -> style.method_27704(assert__3).method_10975(name))
                .method_10852(class_2561.method_43470(" " + name));
    }

    public static class_2561 assert__3(class_3222 player) {
        return isDecorated() ? withHead(player.method_7334().getName()) : null;
    }

    /** No file keeps a count for a player yet: every player counts 0. */
    static int getCount(class_3222 player) {
        return 0;
    }
}
