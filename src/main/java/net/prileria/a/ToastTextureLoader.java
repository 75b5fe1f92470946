package net.prileria.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_310;

// The toast documents' texture loader: reads each texture of a document from the resources, as Picture does, keeps it
// under its identifier, and marks it loaded with its size.
final class ToastTextureLoader {
    private ToastTextureLoader() {
    }

    // Loads every texture of the document that is not loaded yet.
    static void loadTextures(ToastDocument document) {
        for (ToastFrameTexture texture : document.textures) {
            if (texture.hasLoaded) {
                continue;
            }
            try (InputStream in = class_310.method_1551().method_1478().method_14486(texture.id).orElseThrow().method_14482()) {
                class_1011 image = class_1011.method_4309(in);
                texture.textureWidth = image.method_4307();
                texture.textureHeight = image.method_4323();
                class_310.method_1551().method_1531().method_4616(texture.id, new class_1043(image));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            texture.hasLoaded = true;
        }
    }
}
