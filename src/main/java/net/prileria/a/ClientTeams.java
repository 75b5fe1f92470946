package net.prileria.a;

import java.util.UUID;

import net.minecraft.class_1011;
import net.minecraft.class_1799;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_8685;

import org.joml.Matrix4f;

/**
 * The client's side of the teams (hermandades) that ClientEventState receives: readStack reads an item stack that the server
 * sent (a slot, a team's or a bar's icon), nextMipmap builds the next smaller mipmap level of an image (MipmappedTexture
 * uploads the chain). Emblems in text: a character of the font emblemFont is handed by TextDrawerMixin to drawEmblem
 * with its style's insertion; capes: CapaHermandadMixin hands every player's skin textures to withCape.
 * No file of the mod supplies an emblem image or a cape, so drawEmblem draws nothing and withCape hands the
 * textures back unchanged; clearSession (on disconnect) forgets the session's state, of which none is kept.
 */
public final class ClientTeams {
    public static final class_2960 emblemFont = class_2960.method_60655("ruleta", "emblems");

    private ClientTeams() {
    }

    static void clearSession() {
        // Nothing is kept per session (see above).
    }

    public static void drawEmblem(class_4597 buffers, Matrix4f pose, class_327.class_6415 layerType, float x, float y,
            String name, float opacity, int light) {
        // No emblem image is known for any name (see above).
    }

    /** The stack stored in the tag, or the empty stack when it holds none or no world is loaded. */
    static class_1799 readStack(class_2520 nbt) {
        class_638 world = class_310.method_1551().field_1687;
        if (nbt == null || world == null) {
            return class_1799.field_8037;
        }
        return class_1799.method_57360(world.method_30349(), nbt).orElse(class_1799.field_8037);
    }

    public static class_8685 withCape(UUID id, class_8685 textures) {
        // No cape is known for any player (see above).
        return textures;
    }

    /** The next mipmap level: half the size (at least 1), each pixel the mean of the 2x2 pixels it covers. */
    static class_1011 nextMipmap(class_1011 image) {
        int width = image.method_4307();
        int height = image.method_4323();
        int halfWidth = Math.max(1, width / 2);
        int halfHeight = Math.max(1, height / 2);
        class_1011 half = new class_1011(halfWidth, halfHeight, false);
        for (int y = 0; y < halfHeight; y++) {
            for (int x = 0; x < halfWidth; x++) {
                int x0 = Math.min(x * 2, width - 1);
                int x1 = Math.min(x * 2 + 1, width - 1);
                int y0 = Math.min(y * 2, height - 1);
                int y1 = Math.min(y * 2 + 1, height - 1);
                int a = image.method_4315(x0, y0);
                int b = image.method_4315(x1, y0);
                int c = image.method_4315(x0, y1);
                int d = image.method_4315(x1, y1);
                int mixed = 0;
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = (a >>> shift & 0xFF) + (b >>> shift & 0xFF) + (c >>> shift & 0xFF) + (d >>> shift & 0xFF);
                    mixed |= (sum + 2) / 4 << shift;
                }
                half.method_4305(x, y, mixed);
            }
        }
        return half;
    }
}
