package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Blank space in text, as BossBarPicture uses it to make room for its picture among the boss bars: blankSpace(width) is a
 * text of width characters of the font spaceFont, each a space one pixel wide. isHudVisible says whether the HUD is
 * drawn at all (the game's option to hide it is off).
 */
final class BlankText {
    static final class_2960 spaceFont = class_2960.method_60655("ruleta", "space");

    private BlankText() {
    }

    static boolean isHudVisible() {
        class_310 client = class_310.method_1551();
        return client != null && !client.field_1690.field_1842;
    }

    static class_2561 blankSpace(int width) {
        return class_2561.method_43470(" ".repeat(Math.max(0, width))).method_27694(style -> style.method_27704(spaceFont));
    }
}
