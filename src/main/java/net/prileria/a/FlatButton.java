package net.prileria.a;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

// Base of the mod's flat buttons: a plain button that tells whether the pointer is over it and draws a label centred on it.
abstract class FlatButton extends class_4185 {
    FlatButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, class_4185.field_40754);
    }

    boolean isHovered() {
        return method_49606();
    }

    void drawCenteredText(class_332 context, String text, int color) {
        context.method_25300(ClientFont.font(), text, method_46426() + method_25368() / 2, method_46427() + (method_25364() - 8) / 2, color);
    }
}
