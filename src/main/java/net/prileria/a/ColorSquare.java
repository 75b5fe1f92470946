package net.prileria.a;

import org.joml.Matrix4f;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

// A flat square of one colour, drawn into the GUI's vertex consumers (the colour swatch icons, and the background of a
// text glyph for TextDrawerMixin).
public final class ColorSquare {
    private ColorSquare() {
    }

    public static void draw(class_4597 consumers, Matrix4f pose, float x, float y, float size, int color) {
        class_4588 buffer = consumers.getBuffer(class_1921.method_51784());
        // Corners in order: top-left, bottom-left, bottom-right, top-right
        buffer.method_22918(pose, x, y, 0.0F).method_39415(color);
        buffer.method_22918(pose, x, y + size, 0.0F).method_39415(color);
        buffer.method_22918(pose, x + size, y + size, 0.0F).method_39415(color);
        buffer.method_22918(pose, x + size, y, 0.0F).method_39415(color);
    }
}
