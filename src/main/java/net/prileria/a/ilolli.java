package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Blank space in text, as ilolll uses it to make room for its picture among the boss bars: abstract__16(width) is a
 * text of width characters of the font abstract__2, each a space one pixel wide. abstract__7 says whether the HUD is
 * drawn at all (the game's option to hide it is off).
 */
final class ilolli {
    static final class_2960 abstract__2 = class_2960.method_60655("ruleta", "space");

    private ilolli() {
    }

    static boolean abstract__7() {
        class_310 client = class_310.method_1551();
        return client != null && !client.field_1690.field_1842;
    }

    static class_2561 abstract__16(int width) {
        return class_2561.method_43470(" ".repeat(Math.max(0, width))).method_27694(style -> style.method_27704(abstract__2));
    }
}
