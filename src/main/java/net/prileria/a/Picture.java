package net.prileria.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

// A picture of the mod's: read once from the resources under its path (or made from PNG bytes), kept as a texture
// under its identifier, and drawn stretched over a rectangle. abstract__4 and assert__2 are its width and height.
final class Picture {
    private final class_2960 id;
    private class_1043 texture;
    int abstract__4;
    int assert__2;

    Picture(String path) {
        this(class_2960.method_60654(path));
    }

    private Picture(class_2960 id) {
        this.id = id;
    }

    static Picture fromPng(class_2960 id, byte[] data) {
        Picture picture = new Picture(id);
        try {
            picture.upload(class_1011.method_49277(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return picture;
    }

    // Reads the picture from the resources the first time it is asked for.
    void assert__2() {
        if (texture != null) {
            return;
        }
        try (InputStream in = class_310.method_1551().method_1478().method_14486(id).orElseThrow().method_14482()) {
            upload(class_1011.method_4309(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void upload(class_1011 image) {
        abstract__4 = image.method_4307();
        assert__2 = image.method_4323();
        texture = new class_1043(image);
        class_310.method_1551().method_1531().method_4616(id, texture);
    }

    // Width over height.
    float aspectRatio() {
        return (float) abstract__4 / assert__2;
    }

    void abstract__4() {
        if (texture != null) {
            class_310.method_1551().method_1531().method_4615(id);
            texture = null;
        }
    }

    void draw(class_332 context, float x0, float y0, float x1, float y1, int color) {
        GuiDrawing.drawTexturedQuad(context, RenderLayerHelper.PRIMARY_LAYER, id, x0, y0, 0.0F, 0.0F, x1 - x0, y1 - y0,
                abstract__4, assert__2, abstract__4, assert__2, color);
    }
}
