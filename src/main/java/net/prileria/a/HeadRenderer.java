/*
 * Draws a head image for a name as two 8x8 textured quads, sampled from the 64x64 texture regions
 * at pixel (8,8) and (40,8), into a vertex buffer. resolveTexture picks that texture by trying, in
 * turn, the connection's entry for the name, FigureSkins, ProfileCache and finally a skin built
 * from a UUID derived from the name. renderHead chooses a render type from the layer type and
 * passes the consumer through drawFace, which emits four chained vertices per quad. Each call into
 * the class_ types goes through a call site that is linked once on first use, using a bootstrap
 * method in iioii, and kept in a slot of Linkage.cells that all helpers share.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_8685;

import org.joml.Matrix4f;

/**
 * Static-only utility; the private constructor below blocks instances, and all state lives in
 * textureCache and the Linkage cells.
 */
public final class HeadRenderer {
    /**
     * Side length of the drawn head in pose units; drawFace spans the same 8 units, but writes the
     * literal instead of reading this field.
     */
    public static final float HEAD_SIZE = 8.0F;
    /**
     * Maps a name String to the class_2960 last chosen for it. Only the last fallback in
     * resolveTexture reads it; every earlier branch overwrites the entry, so a name that gains a
     * live entry later switches to that texture.
     */
    private static final Map textureCache = new HashMap();

    private HeadRenderer() {
    }

    /**
     * Tries four sources in a fixed order and stops at the first that yields something, so an
     * entry from the connection always wins over FigureSkins, which wins over ProfileCache. Every
     * branch writes textureCache before returning, so the map holds the most recent choice for
     * each name.
     */
    private static class_2960 resolveTexture(String name) {
        class_310 client = getMinecraft();
        class_634 connection = getConnection(client);
        // With no connection, the entry lookup is skipped rather than called with null, and
        // resolution falls through to the fallbacks.
        class_640 playerInfo = connection == null ? null : getPlayerInfo(connection, name);
        if (playerInfo != null) {
            class_8685 skin = getSkin(playerInfo);
            class_2960 texture = skinTexture(skin);
            textureCache.put(name, texture);
            return texture;
        } else {
            // A null result here means FigureSkins has no texture for the name, and the
            // ProfileCache step runs next.
            class_2960 alternate = FigureSkins.textureForName(name);
            if (alternate != null) {
                textureCache.put(name, alternate);
                return alternate;
            } else {
                // A non-null profile is turned into a texture through call sites in cells 6 and 7,
                // which are linked with identical bootstrap arguments.
                class_8685 placeholder = ProfileCache.getProfileByName(name);
                if (placeholder != null) {
                    textureCache.put(name, skinTextureFallback(placeholder));
                    return skinTextureDefault(placeholder);
                } else {
                    // Only reached when all three lookups fail; the map is read here so that the
                    // generated default is computed once per name and reused on later frames.
                    class_2960 cached = (class_2960) textureCache.get(name);
                    if (cached == null) {
                        // The UUID comes from the name through cell 10 and is then turned into a
                        // skin through cell 9, so the same name always yields the same default
                        // texture.
                        class_8685 generated = defaultSkinFor(offlineUuid(name));
                        cached = skinTextureDefaultFor(generated);
                        textureCache.put(name, cached);
                    }

                    return cached;
                }
            }
        }
    }

    /**
     * Draws nothing for a null or empty name or for near-zero opacity. Otherwise it resolves the
     * texture, picks a render type, gets one consumer from buffers and writes both layers into it,
     * so the face and hat quads share a render type, color and light.
     */
    public static void renderHead(class_4597 buffers, Matrix4f pose, class_327.class_6415 layerType, float x, float y, String name, float opacity, int light) {
        // Opacity at or below 0.004 is skipped. For example, 0.004 * 255 = 1.02 would still round
        // to alpha 1, but it is skipped here anyway, while 0.005 gives 1.275, which rounds to 1
        // and is drawn.
        if (name != null && !name.isEmpty() && !(opacity <= 0.004F)) {
            class_2960 texture = resolveTexture(name);
            class_1921 renderType;
            // The layer type's ordinal, read through cell 11, indexes the LayerTypeSwitch table.
            // Value 1 selects cell 12, value 2 selects cell 13, and any other value selects cell
            // 14.
            switch (LayerTypeSwitch.layerTypeMap[getLayerOrdinal(layerType)]) {
                case 1 -> renderType = renderTypeFirst(texture);
                case 2 -> renderType = renderTypeSecond(texture);
                default -> renderType = renderTypeDefault(texture);
            }

            class_1921 r = renderType;
            class_4588 consumer = getBuffer(buffers, r);
            // Scales opacity to 0..255 and moves it into the top byte. For example, 0.5 gives
            // round(127.5) = 128 and then 0x80000000. Above 1.0, the bits past the top byte are
            // lost: 1.5 gives 383 = 0x17F, which leaves 0x7F as the alpha.
            int alpha = Math.round(opacity * 255.0F) << 24;
            // ORs in 0xFFFFFF, so red, green and blue are always at full value and only alpha
            // varies. The texture colors are therefore drawn unchanged apart from transparency.
            int color = alpha | 16777215;
            // face layer, then hat layer of the 64x64 skin texture
            drawFace(consumer, pose, x, y, 8, 8, color, light);
            // Same screen position as the face quad, so the second quad is drawn over the first.
            drawFace(consumer, pose, x, y, 40, 8, color, light);
        }
    }

    /**
     * Emits one quad whose top-left corner is at (x, y) and whose sides are 8 units long, sampling
     * the 8x8 texel square whose top-left texel is (u, v) in a 64x64 texture. Each corner is built
     * by chaining vertex, color, UV and light calls, and each call returns the consumer that the
     * next call uses.
     */
    private static void drawFace(class_4588 c, Matrix4f pose, float x, float y, int u, int v, int color, int light) {
        // Texel coordinates become 0..1 fractions of a 64-wide texture. For the face region, u = 8
        // gives u0 = 0.125 and u1 = 0.25; for the hat, u = 40 gives 0.625 and 0.75.
        float u0 = (float)u / 64.0F;
        float v0 = (float)v / 64.0F;
        float u1 = (float)(u + 8) / 64.0F;
        float v1 = (float)(v + 8) / 64.0F;
        // First corner (x, y) takes the texture's (u0, v0), using cells 19, 18, 17 and 16.
        setLight(setUv(setColor(vertex(c, pose, x, y, 0.0F), color), u0, v0), light);
        // Second corner (x, y + 8) takes (u0, v1), so v grows with y; this corner uses cells 23,
        // 22, 21 and 20.
        setLight2(setUv2(setColor2(vertex2(c, pose, x, y + 8.0F, 0.0F), color), u0, v1), light);
        // Third corner (x + 8, y + 8) takes (u1, v1), through cells 27, 26, 25 and 24.
        setLight3(setUv3(setColor3(vertex3(c, pose, x + 8.0F, y + 8.0F, 0.0F), color), u1, v1), light);
        // Fourth corner (x + 8, y) takes (u1, v0), through cells 31, 30, 29 and 28. The four
        // corners go round the square in that order, which the consumer receives as one quad.
        setLight4(setUv4(setColor4(vertex4(c, pose, x + 8.0F, y, 0.0F), color), u1, v0), light);
    }

    /**
     * Returns the class_634 for the given class_310 through cell 0, and the result may be null,
     * which resolveTexture checks. Each helper below repeats this pattern with its own cell index,
     * method type and bootstrap arguments.
     */
    private static class_634 getConnection(class_310 minecraft) {
        // A cell that is already filled skips linking entirely, so the bootstrap runs at most once
        // per cell unless two threads race on an empty cell.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments line up with bootstrapType: the lookup, a name, the exact method
                // type, a second string and two ints. Linkage.site checks that the linked target
                // has exactly connectionType.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", connectionType(),
                        "",
                        1, -1452390970), null);
            } catch (LinkageError error) {
                // A failed link is stored as well, so every later call rethrows the same error
                // from get() instead of retrying the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the call's static type to match the target exactly, so the
            // argument must stay a class_310 and the result must be cast to class_634. Otherwise a
            // WrongMethodTypeException is thrown at the call.
            return (class_634) ((CallSite) linked.get()).getTarget().invokeExact(minecraft);
        } catch (Throwable thrown) {
            // Rethrows whatever the target threw unchanged, checked exceptions included, without
            // wrapping them.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the static bootstrap method in iioii once, keeps it in cell 1 and returns it to every
     * other helper's link step. The bootstrap handle is therefore resolved before any other cell
     * is filled.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs the exact bootstrapType signature; a method that differs in any
                // parameter fails the lookup.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Lookup failures are reflective exceptions, so they are converted to the matching
                // LinkageError and stored, like the errors the other cells store.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Six parameters in the order that Linkage.site passes them, returning a CallSite. The
     * MethodType at index 2 is the one that site compares against the target.
     */
    private static MethodType bootstrapType() {
        Class<?>[] types = {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                Integer.TYPE,
                Integer.TYPE
        };
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * Type for cell 0: takes a class_310 and returns a class_634.
     */
    private static MethodType connectionType() {
        Class<?>[] types = {class_310.class};
        return MethodType.methodType(class_634.class, types);
    }

    /**
     * Takes no arguments and returns the class_310 held at cell 2. Its linked target has type ()
     * -> class_310.
     */
    private static class_310 getMinecraft() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", minecraftType(),
                        "",
                        0, -1806223237), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The empty invokeExact call matches minecraftType's empty parameter list.
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType minecraftType() {
        Class<?>[] types = {};
        return MethodType.methodType(class_310.class, types);
    }

    /**
     * Looks up a class_640 for a name on the connection through cell 3. A null result sends
     * resolveTexture down its fallbacks.
     */
    private static class_640 getPlayerInfo(class_634 connection, String name) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerInfoType(),
                        "",
                        1, -1899070363), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_640) ((CallSite) linked.get()).getTarget().invokeExact(connection, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerInfoType() {
        Class<?>[] types = {class_634.class, String.class};
        return MethodType.methodType(class_640.class, types);
    }

    /**
     * Turns a class_8685 into a class_2960 through cell 4. Cells 6, 7 and 8 are linked with the
     * same type and bootstrap arguments but are kept separately.
     */
    private static class_2960 skinTexture(class_8685 skin) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textureOfSkinType(),
                        "",
                        1, 2012509657), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(skin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType textureOfSkinType() {
        Class<?>[] types = {class_8685.class};
        return MethodType.methodType(class_2960.class, types);
    }

    /**
     * Reads the class_8685 from a class_640 through cell 5; the result is passed straight to
     * skinTexture.
     */
    private static class_8685 getSkin(class_640 playerInfo) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerInfoSkinType(),
                        "",
                        1, 1707081074), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_8685) ((CallSite) linked.get()).getTarget().invokeExact(playerInfo);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerInfoSkinType() {
        Class<?>[] types = {class_640.class};
        return MethodType.methodType(class_8685.class, types);
    }

    /**
     * Cell 6 variant of skinTexture; its result is the value that the ProfileCache branch stores
     * in textureCache.
     */
    private static class_2960 skinTextureFallback(class_8685 skin) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textureOfSkinType(),
                        "",
                        1, 2012509657), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(skin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7 variant of skinTexture; its result is the value that the ProfileCache branch returns.
     */
    private static class_2960 skinTextureDefault(class_8685 skin) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textureOfSkinType(),
                        "",
                        1, 2012509657), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(skin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8 variant of skinTexture, used only when a default texture is generated for a name.
     */
    private static class_2960 skinTextureDefaultFor(class_8685 skin) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textureOfSkinType(),
                        "",
                        1, 2012509657), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(skin);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Builds a class_8685 from a UUID through cell 9.
     */
    private static class_8685 defaultSkinFor(UUID id) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidSkinType(),
                        "",
                        0, -843498372), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_8685) ((CallSite) linked.get()).getTarget().invokeExact(id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType uuidSkinType() {
        Class<?>[] types = {UUID.class};
        return MethodType.methodType(class_8685.class, types);
    }

    /**
     * Derives a UUID from a name through cell 10. It is called only when the default texture for
     * that name has not yet been cached.
     */
    private static UUID offlineUuid(String name) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringUuidType(),
                        "",
                        0, 1674894367), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (UUID) ((CallSite) linked.get()).getTarget().invokeExact(name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringUuidType() {
        Class<?>[] types = {String.class};
        return MethodType.methodType(UUID.class, types);
    }

    /**
     * The target returns a primitive int, so the result is cast to int rather than to Integer,
     * keeping the invokeExact type at (class_327.class_6415) -> int.
     */
    private static int getLayerOrdinal(class_327.class_6415 layerType) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", layerOrdinalType(),
                        "",
                        1, -1452438189), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(layerType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType layerOrdinalType() {
        Class<?>[] types = {class_327.class_6415.class};
        return MethodType.methodType(Integer.TYPE, types);
    }

    /**
     * Render type for table value 1, taken from cell 12; the three selectors share
     * renderTypeSelectType and differ only in cell and bootstrap arguments.
     */
    private static class_1921 renderTypeFirst(class_2960 texture) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderTypeSelectType(),
                        "",
                        0, -1598887434), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderTypeSelectType() {
        Class<?>[] types = {class_2960.class};
        return MethodType.methodType(class_1921.class, types);
    }

    /**
     * Render type for table value 2, taken from cell 13.
     */
    private static class_1921 renderTypeSecond(class_2960 texture) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderTypeSelectType(),
                        "",
                        0, -414399529), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Render type for every other table value, taken from cell 14.
     */
    private static class_1921 renderTypeDefault(class_2960 texture) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", renderTypeSelectType(),
                        "",
                        0, -696514885), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_1921) ((CallSite) linked.get()).getTarget().invokeExact(texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Obtains from buffers the class_4588 that both quads of one head are written into, through
     * cell 15.
     */
    private static class_4588 getBuffer(class_4597 buffers, class_1921 renderType) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bufferType(),
                        "",
                        1, 367944824), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffers, renderType);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType bufferType() {
        Class<?>[] types = {class_4597.class, class_1921.class};
        return MethodType.methodType(class_4588.class, types);
    }

    /**
     * Sets the packed light on the first corner, using cell 16. setLight2 through setLight4 use
     * the same type and bootstrap arguments in cells 20, 24 and 28.
     */
    private static class_4588 setLight(class_4588 c, int packedLight) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, -1130450133), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, packedLight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the light and color setters: takes a class_4588 and an int and returns a
     * class_4588 for chaining.
     */
    private static MethodType vertexIntType() {
        Class<?>[] types = {class_4588.class, Integer.TYPE};
        return MethodType.methodType(class_4588.class, types);
    }

    /**
     * Sets the UV of the first corner through cell 17. Cells 21, 25 and 29 repeat this for the
     * other three corners.
     */
    private static class_4588 setUv(class_4588 c, float u, float v) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexFloatType(),
                        "",
                        1, 1275050534), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, u, v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Type for the UV setters: takes a class_4588 and two floats and returns a class_4588.
     */
    private static MethodType vertexFloatType() {
        Class<?>[] types = {class_4588.class, Float.TYPE, Float.TYPE};
        return MethodType.methodType(class_4588.class, types);
    }

    /**
     * Sets the ARGB color of the first corner through cell 18. Cells 22, 26 and 30 serve the other
     * three corners.
     */
    private static class_4588 setColor(class_4588 c, int color) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, 1316980143), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Starts the first corner by transforming (x, y, z) with pose through cell 19. Cells 23, 27
     * and 31 do the same for the other corners, and z is always 0 in drawFace.
     */
    private static class_4588 vertex(class_4588 c, Matrix4f pose, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexPositionType(),
                        "",
                        1, 973730856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, pose, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position type: takes the consumer, the matrix and three floats and returns the consumer.
     */
    private static MethodType vertexPositionType() {
        Class<?>[] types = {class_4588.class, Matrix4f.class, Float.TYPE, Float.TYPE, Float.TYPE};
        return MethodType.methodType(class_4588.class, types);
    }

    /**
     * Light setter for the second corner, using cell 20.
     */
    private static class_4588 setLight2(class_4588 c, int packedLight) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, -1130450133), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, packedLight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * UV setter for the second corner, using cell 21.
     */
    private static class_4588 setUv2(class_4588 c, float u, float v) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexFloatType(),
                        "",
                        1, 1275050534), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, u, v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Color setter for the second corner, using cell 22.
     */
    private static class_4588 setColor2(class_4588 c, int color) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, 1316980143), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position call for the second corner, using cell 23.
     */
    private static class_4588 vertex2(class_4588 c, Matrix4f pose, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexPositionType(),
                        "",
                        1, 973730856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, pose, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Light setter for the third corner, using cell 24.
     */
    private static class_4588 setLight3(class_4588 c, int packedLight) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, -1130450133), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, packedLight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * UV setter for the third corner, using cell 25.
     */
    private static class_4588 setUv3(class_4588 c, float u, float v) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexFloatType(),
                        "",
                        1, 1275050534), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, u, v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Color setter for the third corner, using cell 26.
     */
    private static class_4588 setColor3(class_4588 c, int color) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, 1316980143), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position call for the third corner, using cell 27.
     */
    private static class_4588 vertex3(class_4588 c, Matrix4f pose, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexPositionType(),
                        "",
                        1, 973730856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, pose, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Light setter for the fourth corner, using cell 28.
     */
    private static class_4588 setLight4(class_4588 c, int packedLight) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, -1130450133), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, packedLight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * UV setter for the fourth corner, using cell 29.
     */
    private static class_4588 setUv4(class_4588 c, float u, float v) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexFloatType(),
                        "",
                        1, 1275050534), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, u, v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Color setter for the fourth corner, using cell 30.
     */
    private static class_4588 setColor4(class_4588 c, int color) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexIntType(),
                        "",
                        1, 1316980143), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Position call for the fourth corner, using cell 31, which is the last slot in cells.
     */
    private static class_4588 vertex4(class_4588 c, Matrix4f pose, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vertexPositionType(),
                        "",
                        1, 973730856), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(c, pose, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Each call site is linked once through the bootstrap in iioii and kept in its own cell,
    // together with any linkage error so that it is rethrown on every later call.
    private static final class Linkage {
        /**
         * One slot per helper. Indices 0 through 31 are all taken, so a new call site needs a
         * larger array and a fresh index. A slot, once set, is never replaced.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(32);
        /**
         * The linked CallSite, or the bootstrap MethodHandle for cell 1; it is null when linking
         * failed.
         */
        final Object value;
        /**
         * Non-null only for a failed link, in which case get() throws it instead of returning the
         * value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores the entry only if the slot is still empty and then returns whatever the slot
         * holds. If two threads link the same cell, both end up using the first stored entry, and
         * the loser's result is discarded.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Replays a stored linkage failure on every use, so a site that failed once keeps failing
         * the same way.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments and accepts the result only if it is a
         * CallSite whose target type equals arguments[2]. That type is the one the caller later
         * uses with invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array into the bootstrap's six parameters,
                // converting the int arguments from their boxed form.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A target of a different type would make the caller's invokeExact fail on every
                // call, so the mismatch is rejected once, at link time.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors, including ones this method throws itself, pass through unchanged.
                // Callers catch LinkageError and store it in the cell.
                throw error;
            } catch (Throwable thrown) {
                // Other throwables, such as the ClassCastException and WrongMethodTypeException
                // raised above, become a BootstrapMethodError. That is a LinkageError, so the
                // callers store it in the cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Produces a constant value rather than a call site. It rejects a bootstrap that does not
         * take a Lookup as its first of at least two parameters, then checks the bootstrap's
         * result against the class given in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity on the class in arguments[2], called with invoke, casts the result to
                // that class. A result of the wrong class throws a ClassCastException, which the
                // catch below turns into a BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into the LinkageError that a failed direct link
         * would raise, so stored errors look the same whichever way linking failed.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already wrapped by the reflective call is returned as it is, rather
            // than wrapped again.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default, and the more specific checks below
            // replace it. A NoSuchMethodException, for example, becomes a NoSuchMethodError with
            // the same message.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error was built with only a message, so its cause is still unset and
            // initCause can attach either the underlying cause or the reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Declared to return RuntimeException so that callers can write throw Linkage.pass(...)
         * and the compiler sees that control ends there. The method itself never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call sites, and the cast is erased, so the
            // original throwable, checked or not, is thrown as it is without having to be
            // declared.
            throw (T) thrown;
        }
    }
}
