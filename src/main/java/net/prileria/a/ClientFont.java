package net.prileria.a;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_5481;

// The client's font, and a text broken into lines that fit a width in it.
final class ClientFont {
    private ClientFont() {
    }

    static class_327 font() {
        return class_310.method_1551().field_1772;
    }

    static List<class_5481> wrapLines(String text, int width) {
        return font().method_1728(class_2561.method_30163(text), width);
    }
}
