/*
 * Builds three texture-keyed render-layer factories, produces box-filtered mipmap chains for
 * images, and checks a digest-plus-signature file against selected files of the mod. Almost every
 * call into the game, the loader and the string constants goes through a private accessor. Each
 * accessor links a call site or constant once through Linkage, stores it in its own slot of a
 * shared 62-slot array, and then invokes it with invokeExact. Class initialization runs publicKey
 * and the three wrap methods, so the public layer Functions exist before any caller uses them. The
 * shader program is looked up only when shaderProgram is called through the method reference held
 * by SHADER_STATE.
 */
package net.prileria.a;

import java.io.ByteArrayOutputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1011;
import net.minecraft.class_1921;
import net.minecraft.class_293;
import net.minecraft.class_293.class_5596;
import net.minecraft.class_2960;
import net.minecraft.class_4668;
import net.minecraft.class_5944;

/**
 * Render layers and mipmap generation for textures, plus a signature check of the mod files.
 */
public final class RenderLayerHelper {
    /** Maximum number of mipmap levels generated below the base image. */
    static final int MAX_MIP_LEVELS = 4;

    /**
     * Every member is static, so no instance is created.
     */
    private RenderLayerHelper() {}

    /**
     * Resolved during class initialization through cell 0, so a cached LinkageError from that cell
     * propagates out of class initialization. verifySignature calls publicKey() again instead of
     * reading this field; both read cell 0 and so yield the same string.
     */
    private static final String PUBLIC_KEY = publicKey();

    /**
     * Verification flag (0=unchecked, 1=valid, 2=invalid).
     */
    private static byte integrityState;

    /**
     * Checks the mod files against the bundled digest and signature.
     *
     * @return {@code true} if verification passed
     */
    public static boolean isIntegrityValid() {
        // Zero means no check has run yet. The first call does the full file walk and stores 1 or
        // 2, so later calls only read the byte. No shown code resets the value, so a failed check
        // stays failed for the life of the class.
        if (integrityState == 0) {
            integrityState = verifySignature() ? (byte) 1 : (byte) 2;
        }
        return integrityState == 1;
    }

    /**
     * Shifts every character by the given amount.
     */
    private static String shiftChars(String s, int shift) {
        // Works on the copy from toCharArray, so the input string is left unchanged.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] += shift;
        }
        return new String(chars);
    }

    /**
     * Signature verification of the mod's file contents.
     */
    private static boolean verifySignature() {
        // Only Exceptions end as false. A cached LinkageError thrown by an accessor's get() is an
        // Error, so it escapes this method.
        try {
            /* Locate the mod's root paths via FabricLoader */
            ModContainer mod = (ModContainer) findModContainer(
                fabricLoader(), modId()).orElseThrow();
            // orElseThrow above throws NoSuchElementException when the loader has no container for
            // modId, and the catch turns that into false. roots is a raw List, so a non-Path
            // element fails with ClassCastException in the loop below, which is also caught.
            List<Path> roots = modRootPaths(mod);
            // Maps every regular file's relative path to its Path, including files the digest
            // doesn't cover, because the signature file is found later by a lookup in this map. If
            // two roots hold the same relative path, the later root's file replaces the earlier
            // one.
            Map<String, Path> files = new HashMap<>();
            // TreeSet keeps the covered paths in natural String order and drops duplicates, so the
            // digest input doesn't depend on the order Files.walk or the root list yields.
            SortedSet<String> sortedPaths = new TreeSet<>();
            for (Path modRoot : roots) {
                // Files.walk includes the root and all its descendants. An I/O error raised while
                // walking propagates out of forEach and ends the check as false.
                Files.walk(modRoot).forEach(p -> {
                    // Backslashes become forward slashes so the keys still match the
                    // slash-separated names and prefix used below on a file system whose separator
                    // is a backslash. The root itself relativizes to the empty string; directories
                    // are skipped by the next line.
                    String path = modRoot.relativize(p)
                        .toString().replace('\\', '/');
                    if (!Files.isRegularFile(p)) return;
                    // Stored before the coverage test, so any regular file, the signature file
                    // included, can be looked up later.
                    files.put(path, p);
                    /* Only matching resources and the listed files are covered by the digest */
                    boolean isResource = path.startsWith(
                            resourcePrefix()) && path.endsWith(resourceSuffix());
                    /* Listed files are matched by hash code first, then by name */
                    boolean isClass = switch (path.hashCode()) {
                        // The hash switch is only a quick filter: each case still calls equals on
                        // its expected name. A path whose hash collides with a constant is covered
                        // only if its text matches exactly.
                        case 608989053 -> path.equals(fileNameA());
                        case 1385698623 -> path.equals(fileNameB());
                        case 330181578 -> path.equals(fileNameC());
                        case 1089903524 -> path.equals(fileNameD());
                        default -> false;
                    };
                    // Each path is added once, even if it qualifies both ways or appears under
                    // several roots.
                    if (isResource || isClass) sortedPaths.add(path);
                });
            }
            /* Signature file name is stored shifted by one */
            Path sigPath = files.get(
                shiftChars(signatureFileName(), -1));
            // Without the signature file there is nothing to compare against, so the check fails
            // before any covered file is read.
            if (sigPath == null) return false;
            /* Build deterministic content digest */
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // Each covered file adds its UTF-8 path, a zero byte, its raw bytes and another zero
            // byte, in sorted path order. For example, a file "a" holding 01 02 and an empty file
            // "b" give 61 00 01 02 00 62 00 00. Renaming, editing, adding or removing a covered
            // file changes this stream. All covered bytes are held in memory at once.
            for (String path : sortedPaths) {
                content.write(path.getBytes(StandardCharsets.UTF_8));
                content.write(0);
                content.write(Files.readAllBytes(files.get(path)));
                content.write(0);
            }
            // The expected layout is digest bytes 0–31 followed by signature bytes 32–287.
            byte[] sigData = Files.readAllBytes(sigPath);
            /* Validate signature structure: 32-byte digest + 256-byte signature */
            if (sigData.length < 32 + 256) return false;
            // Takes bytes 0–31. A file shorter than 288 bytes has already been rejected.
            byte[] expectedDigest = Arrays.copyOf(sigData, 32);
            /* Verify content matches embedded digest */
            byte[] actualDigest = MessageDigest.getInstance(
                digestAlgorithm()).digest(content.toByteArray());
            // Arrays of different lengths compare unequal, so a digest algorithm whose output
            // isn't 32 bytes fails here.
            if (!MessageDigest.isEqual(actualDigest, expectedDigest)) return false;
            /* Verify the signature over the digest */
            Signature verifier = Signature.getInstance(
                shiftChars(signatureAlgorithm(), -1));
            // The key comes from publicKey() with each char lowered by one, then Base64-decoded
            // and parsed as an X.509 encoded key by a KeyFactory for keyAlgorithm() lowered by
            // one. Bad Base64 or bad key bytes throw, and the catch turns that into false.
            verifier.initVerify(
                KeyFactory.getInstance(shiftChars(keyAlgorithm(), -1))
                    .generatePublic(new X509EncodedKeySpec(
                        Base64.getDecoder().decode(
                            shiftChars(
                                publicKey(), -1)))));
            // Only the 32 stored digest bytes are fed to the verifier, not the content stream.
            // They were just found equal to the computed digest, so the signature covers the files
            // through that digest.
            verifier.update(sigData, 0, 32);
            // Length must be exactly 288 here. A longer file passes the earlier minimum check but
            // is rejected, and because && short-circuits, verify is not called for it. For a file
            // of exactly 288 bytes, verify reads the 256 bytes starting at offset 32.
            return sigData.length == 32 + 256
                && verifier.verify(sigData, 32, 256);
        } catch (Exception e) {
            /* Any failure counts as invalid */
            return false;
        }
    }

    /**
     * Reads the override once into a local, so the null test and the return see the same value
     * even if setShaderProgram runs between them. With no override set, it falls back to
     * loadDefaultShaderProgram through cell 2.
     */
    private static final class_5944 shaderProgram() {
        class_5944 custom = shaderProgramOverride;
        return custom != null ? custom : loadDefaultShaderProgram();
    }

    /**
     * Holds a method reference rather than a program, so each call to shaderProgram reads the
     * current override. An override set after class initialization still affects this state
     * object. The same instance is passed to all three layer factories.
     */
    private static final class_4668.class_5942 SHADER_STATE =
        new class_4668.class_5942(RenderLayerHelper::shaderProgram);

    /**
     * Null means no override. The field is declared after SHADER_STATE, but SHADER_STATE only
     * captures a method reference, so the default null is never read during initialization.
     */
    private static class_5944 shaderProgramOverride;

    /**
     * Passing null clears the override, so both shaderProgram and getShaderProgram go back to
     * their linked fallbacks.
     */
    public static void setShaderProgram(class_5944 shaderProgram) {
        shaderProgramOverride = shaderProgram;
    }

    /**
     * Same override-first rule as shaderProgram, but the fallback goes through loadShaderProgram
     * and cell 57. That cell is linked with the same bootstrap arguments as cell 2.
     */
    public static class_5944 getShaderProgram() {
        class_5944 custom = shaderProgramOverride;
        return custom != null
            ? custom : loadShaderProgram();
    }

    /**
     * Built during class initialization: wrapPrimary receives the lambda, and the Function it
     * returns is stored here. Each apply with a class_2960 texture builds the state from the
     * inside out. It starts with a builder from newPrimaryBuilder, adds the texture state, the
     * shared SHADER_STATE, transparency and render phase, calls buildPrimaryState with false, and
     * ends with newPrimaryLayer given the name, vertex format, draw mode and 786432. The field is
     * a raw Function, so apply returns Object.
     */
    public static final Function PRIMARY_LAYER = wrapPrimary(
        (Function<class_2960, class_1921.class_4687>) texture -> newPrimaryLayer(
            primaryLayerName(),
            primaryVertexFormat(),
            primaryDrawMode(),
            786432,
            buildPrimaryState(
                withPrimaryRenderPhase(
                    withPrimaryTransparencyState(
                        withPrimaryShaderState(
                            withPrimaryTextureState(
                                newPrimaryBuilder(),
                                new class_4668.class_4683(
                                    texture,
                                    true, true
                                )
                            ),
                            SHADER_STATE
                        ),
                        primaryTransparencyState()
                    ),
                    primaryRenderPhase()
                ),
                false
            )
        )
    );

    /**
     * Built the same way as PRIMARY_LAYER, through cells 17–29. Their bootstrap arguments match
     * the primary ones except for the layer name. The only other difference is that class_4683
     * receives true, false instead of true, true.
     */
    public static final Function SECONDARY_LAYER = wrapSecondary(
        (Function<class_2960, class_1921.class_4687>) texture -> newSecondaryLayer(
            secondaryLayerName(),
            secondaryVertexFormat(),
            secondaryDrawMode(),
            786432,
            buildSecondaryState(
                withSecondaryRenderPhase(
                    withSecondaryTransparencyState(
                        withSecondaryShaderState(
                            withSecondaryTextureState(
                                newSecondaryBuilder(),
                                new class_4668.class_4683(
                                    texture,
                                    true, false
                                )
                            ),
                            SHADER_STATE
                        ),
                        secondaryTransparencyState()
                    ),
                    secondaryRenderPhase()
                ),
                false
            )
        )
    );

    /**
     * Uses cells 30–42 and passes true, true to class_4683 like the primary layer. It differs from
     * the primary layer only in its name and in the transparency state linked through cell 41,
     * whose final int differs from cells 15 and 28.
     */
    public static final Function TERTIARY_LAYER = wrapTertiary(
        (Function<class_2960, class_1921.class_4687>) texture -> newTertiaryLayer(
            tertiaryLayerName(),
            tertiaryVertexFormat(),
            tertiaryDrawMode(),
            786432,
            buildTertiaryState(
                withTertiaryRenderPhase(
                    withTertiaryTransparencyState(
                        withTertiaryShaderState(
                            withTertiaryTextureState(
                                newTertiaryBuilder(),
                                new class_4668.class_4683(
                                    texture,
                                    true, true
                                )
                            ),
                            SHADER_STATE
                        ),
                        tertiaryTransparencyState()
                    ),
                    tertiaryRenderPhase()
                ),
                false
            )
        )
    );

    /**
     * Generates a mipmap chain (LOD series).
     *
     * @param source original texture
     */
    public static class_1011[] generateMipmaps(class_1011 source) {
        // Width and height come from the accessors in cells 58 and 59.
        int w = imageWidth(source);
        int h = imageHeight(source);
        // Counts how many halvings keep both sides at least 1, capped at MAX_MIP_LEVELS. For a
        // 16×8 source, 8×4, 4×2 and 2×1 pass and 1×0 fails, so maxLevels is 3 and four images are
        // returned. A source one pixel wide or tall gets maxLevels 0 and only the base level.
        int maxLevels = 0;
        for (int i = 0; i < MAX_MIP_LEVELS; i++) {
            if ((w >> (i + 1)) >= 1
                && (h >> (i + 1)) >= 1) {
                maxLevels++;
            } else break;
        }
        // Index 0 is the base level, and index k is halved k times.
        class_1011[] mips = new class_1011[maxLevels + 1];
        // Converted to ARGB once. Each later level is built from the previous level's array, not
        // from the source image.
        int[] pixels = toArgbPixels(source);
        // createImage makes a new image, so mips[0] is a different object from source.
        mips[0] = createImage(pixels, w, h);
        for (int level = 1; level <= maxLevels; level++) {
            // Integer halving truncates. For an odd width such as 5, nw is 2 and the previous
            // level's last column is never sampled; the same holds for an odd last row.
            int nw = w >> 1, nh = h >> 1;
            int[] next = new int[nw * nh];
            for (int y = 0; y < nh; y++) {
                for (int x = 0; x < nw; x++) {
                    // Index of the top-left pixel of the 2×2 block in the previous level, whose
                    // row stride is still the old w. i+1 is its right neighbour, and i+w, i+w+1
                    // are the pixels below. For w=4 and output pixel x=1, y=1, i = 8 + 2 = 10, so
                    // pixels 10, 11, 14 and 15 are sampled.
                    int i = 2 * y * w + 2 * x;
                    next[y * nw + x] = blendArgb(
                    pixels[i], pixels[i + 1],
                    pixels[i + w], pixels[i + w + 1]
                    );
                }
            }
            // w and h change only after the level is filled, because the index arithmetic above
            // needs the previous stride.
            pixels = next; w = nw; h = nh;
            mips[level] = createImage(pixels, w, h);
        }
        return mips;
    }

    /**
     * Blends four ARGB pixels using alpha-weighted averaging.
     */
    private static int blendArgb(int p1, int p2, int p3, int p4) {
        // Colour sums are weighted by alpha so that transparent pixels don't pull colour into the
        // result. The unweighted sums are kept for the case where every alpha is zero.
        int aS = 0, rS = 0, gS = 0, bS = 0;
        int rA = 0, gA = 0, bA = 0;
        for (int p : new int[]{p1, p2, p3, p4}) {
            // The unsigned shift keeps alpha in 0–255 despite the sign bit. The other channels are
            // masked after a signed shift.
            int a = p >>> 24, r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF, b = p & 0xFF;
            aS += a; rS += r * a; gS += g * a; bS += b * a;
            rA += r; gA += g; bA += b;
        }
        // aS is zero only when all four alphas are zero, which would otherwise divide by zero
        // below. The fallback uses floor averages and leaves alpha at 0: four 0x00FF0000 pixels
        // give 0x00FF0000.
        if (aS == 0) {
            /* Fallback: simple average when all pixels are fully transparent */
            return ((rA >> 2) << 16) | ((gA >> 2) << 8) | (bA >> 2);
        }
        // Alpha is the rounded mean (aS+2)>>2, and each colour is an alpha-weighted mean truncated
        // toward zero. Example: two opaque reds 0xFFFF0000 and two 0x00000000 pixels give aS=510
        // and rS=130050. Alpha is 512>>2 = 128 and red is 130050/510 = 255, so the result is
        // 0x80FF0000. Each mean stays within 0–255, so no channel spills into its neighbour.
        return ((aS + 2) >> 2) << 24
            | (rS / aS) << 16
            | (gS / aS) << 8
            | bS / aS;
    }

    /**
     * Creates a NativeImage from ARGB pixels.
     */
    static class_1011 createImage(
            int[] pixels, int width, int height) {
        // pixels must hold at least width*height entries in row-major order. Each is turned back
        // from ARGB by swapRedBlue before being set through cell 60.
        class_1011 img = new class_1011(width, height, false);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                setImagePixel(img, x, y,
                    swapRedBlue(pixels[y * width + x]));
            }
        }
        return img;
    }

    /**
     * Converts NativeImage pixels to ARGB int array (R/B swapped).
     */
    static int[] toArgbPixels(class_1011 img) {
        // The array from imagePixels (cell 61) is swapped in place and returned. createImage
        // applies the reverse swap.
        int[] p = imagePixels(img);
        for (int i = 0; i < p.length; i++) {
            p[i] = swapRedBlue(p[i]);
        }
        return p;
    }

    /**
     * Swaps R and B channels (ABGR ↔ ARGB).
     */
    static int swapRedBlue(int p) {
        // Keeps alpha and green and exchanges the low and high colour bytes, so applying it twice
        // gives back the input. Example: 0xAABBCCDD becomes 0xAADDCCBB. The masks drop any sign
        // bits from the signed shift.
        return (p & 0xFF00FF00)
            | ((p & 0x000000FF) << 16)
            | ((p >> 16) & 0x000000FF);
    }

    /* ---- Bootstrap handles ---- */

    private static String publicKey() {
        // Every accessor below follows this pattern. It reads its cell and, on first use, links
        // and keeps the result, catching LinkageError so that a failure is stored too. get() then
        // returns the value or rethrows the stored error. constant() receives the lookup, an empty
        // name, String.class, an empty string and the int: five arguments, matching
        // stringBootstrapType.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        539352163), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 1 holds the handle to the static method with the empty name on iioii, found with this
     * class's lookup and stringBootstrapType. failure() turns reflective exceptions into
     * LinkageErrors, so a missing method is cached and rethrown like any other linkage error.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", stringBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The parameter order, lookup, name, expected Class, string and int, is the order in which
     * Linkage.constant's callers pass their arguments.
     */
    private static MethodType stringBootstrapType() {
        return MethodType.methodType(String.class,
            MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class);
    }

    /**
     * Cell 2. Only the call site is cached; its target is invoked again on every call, so each
     * call asks the target for a program anew.
     */
    private static class_5944 loadDefaultShaderProgram() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", shaderProgramType(),
                        "",
                        0, -1538688642), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The cast fixes the symbolic type of invokeExact as ()class_5944, which must equal
            // the target's type exactly. Linkage.site has already rejected any call site whose
            // target type differs from shaderProgramType.
            return (class_5944) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping. The throw
            // keyword only satisfies the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3 holds the six-parameter bootstrap used by every site() call, found on iioii in the
     * same way as stringBootstrap.
     */
    private static MethodHandle callSiteBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", callSiteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches what Linkage.site receives: lookup, empty name, requested MethodType, empty string
     * and two ints, returning a CallSite.
     */
    private static MethodType callSiteBootstrapType() {
        return MethodType.methodType(CallSite.class,
            MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class);
    }

    /**
     * Shared by cells 2 and 57.
     */
    private static MethodType shaderProgramType() {
        return MethodType.methodType(class_5944.class);
    }

    /* ---- Primary layer ---- */

    private static Function wrapPrimary(Function fn) {
        // Cells 4, 17 and 30 link call sites with identical arguments. The target takes the lambda
        // and returns the Function that becomes the public layer factory.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", wrapFunctionType(),
                        "",
                        0, -1754913793), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Function) ((CallSite) linked.get()).getTarget().invokeExact(fn);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Used by all three wrap methods.
     */
    private static MethodType wrapFunctionType() {
        return MethodType.methodType(Function.class, Function.class);
    }

    /**
     * Cells 5, 18 and 31 use the same bootstrap arguments. The three layer kinds therefore reach
     * identically linked targets and differ only in the values passed in.
     */
    private static class_1921.class_4687 newPrimaryLayer(
            String name, class_293 format,
            class_293.class_5596 mode, int vertexBufferSize,
            class_1921.class_4688 state) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", layerType(),
                        "",
                        0, 1704113767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_1921.class_4687) ((CallSite) linked.get()).getTarget()
                    .invokeExact(name, format, mode, vertexBufferSize, state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The parameter order must match the invokeExact argument order in the three layer methods.
     * vertexBufferSize stays a primitive int.
     */
    private static MethodType layerType() {
        return MethodType.methodType(class_1921.class_4687.class,
            String.class, class_293.class, class_293.class_5596.class,
            int.class, class_1921.class_4688.class);
    }

    /**
     * Cells 6, 19 and 32 each hold one string. After the first successful link, each call returns
     * the stored String.
     */
    private static String primaryLayerName() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1524748208),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 7. Cells 20 and 33 use the same arguments for the other two layers.
     */
    private static class_293 primaryVertexFormat() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", vertexFormatType(),
                        "",
                        2, -1306678529), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vertexFormatType() {
        return MethodType.methodType(class_293.class);
    }

    /**
     * Cell 8. Cells 21 and 34 share its arguments.
     */
    private static class_293.class_5596 primaryDrawMode() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", drawModeType(),
                        "",
                        2, 206741171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType drawModeType() {
        return MethodType.methodType(class_293.class_5596.class);
    }

    /**
     * The boolean is forwarded unchanged; every layer factory passes false. Cells 22 and 35 share
     * these arguments.
     */
    private static class_1921.class_4688 buildPrimaryState(
            class_1921.class_4688.class_4689 builder, boolean outline) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", buildStateType(),
                        "",
                        1, -1826760365), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_1921.class_4688) ((CallSite) linked.get()).getTarget().invokeExact(builder, outline);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType buildStateType() {
        return MethodType.methodType(class_1921.class_4688.class,
            class_1921.class_4688.class_4689.class, boolean.class);
    }

    /**
     * Each builder step returns a builder, which the layer lambdas pass straight into the next
     * step. Cells 23 and 36 are linked the same way.
     */
    private static class_1921.class_4688.class_4689 withPrimaryRenderPhase(
            class_1921.class_4688.class_4689 builder, class_4668.class_4672 phase) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withRenderPhaseType(),
                        "",
                        1, 432340077), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, phase);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withRenderPhaseType() {
        return MethodType.methodType(class_1921.class_4688.class_4689.class,
            class_1921.class_4688.class_4689.class, class_4668.class_4672.class);
    }

    /**
     * Cell 11, with the same arguments as cells 24 and 37.
     */
    private static class_1921.class_4688.class_4689 withPrimaryTransparencyState(
            class_1921.class_4688.class_4689 builder, class_4668.class_4685 transparency) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withTransparencyStateType(),
                        "",
                        1, 810080769), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget()
                    .invokeExact(builder, transparency);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withTransparencyStateType() {
        return MethodType.methodType(class_1921.class_4688.class_4689.class,
            class_1921.class_4688.class_4689.class, class_4668.class_4685.class);
    }

    /**
     * Receives the shared SHADER_STATE for every layer. Cells 25 and 38 are linked the same way.
     */
    private static class_1921.class_4688.class_4689 withPrimaryShaderState(
            class_1921.class_4688.class_4689 builder, class_4668.class_5942 shader) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withShaderStateType(),
                        "",
                        1, 628966074), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, shader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withShaderStateType() {
        return MethodType.methodType(class_1921.class_4688.class_4689.class,
            class_1921.class_4688.class_4689.class, class_4668.class_5942.class);
    }

    /**
     * The second parameter is typed class_5939. The lambdas pass a new class_4683 for each
     * texture. Cells 26 and 39 share these arguments.
     */
    private static class_1921.class_4688.class_4689 withPrimaryTextureState(
            class_1921.class_4688.class_4689 builder, class_4668.class_5939 texture) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withTextureStateType(),
                        "",
                        1, -1100270785), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType withTextureStateType() {
        return MethodType.methodType(class_1921.class_4688.class_4689.class,
            class_1921.class_4688.class_4689.class, class_4668.class_5939.class);
    }

    /**
     * First step of every layer build; the target is invoked once per apply. Cells 27 and 40 share
     * these arguments.
     */
    private static class_1921.class_4688.class_4689 newPrimaryBuilder() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", newBuilderType(),
                        "",
                        0, -698829655), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType newBuilderType() {
        return MethodType.methodType(class_1921.class_4688.class_4689.class);
    }

    /**
     * Cell 15 shares its arguments with cell 28, but not with the tertiary cell 41.
     */
    private static class_4668.class_4685 primaryTransparencyState() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", transparencyStateType(),
                        "",
                        2, -146199127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_4668.class_4685) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType transparencyStateType() {
        return MethodType.methodType(class_4668.class_4685.class);
    }

    /**
     * Cell 16. Cells 29 and 42 share its arguments.
     */
    private static class_4668.class_4672 primaryRenderPhase() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", renderPhaseType(),
                        "",
                        2, 1221694121), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (class_4668.class_4672) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType renderPhaseType() {
        return MethodType.methodType(class_4668.class_4672.class);
    }

    /* ---- Secondary layer ---- */

    private static Function wrapSecondary(Function fn) {
        // Cell 17, with the same call-site arguments as wrapPrimary.
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", wrapFunctionType(),
                        "",
                        0, -1754913793), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Function) ((CallSite) linked.get()).getTarget().invokeExact(fn);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4687 newSecondaryLayer(
            String name, class_293 format,
            class_293.class_5596 mode, int vertexBufferSize,
            class_1921.class_4688 state) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", layerType(),
                        "",
                        0, 1704113767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (class_1921.class_4687) ((CallSite) linked.get()).getTarget()
                    .invokeExact(name, format, mode, vertexBufferSize, state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19. Its int differs from the primary and tertiary name cells, so it yields its own
     * constant.
     */
    private static String secondaryLayerName() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        153186115), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_293 secondaryVertexFormat() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", vertexFormatType(),
                        "",
                        2, -1306678529), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_293.class_5596 secondaryDrawMode() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", drawModeType(),
                        "",
                        2, 206741171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688 buildSecondaryState(
            class_1921.class_4688.class_4689 builder, boolean outline) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", buildStateType(),
                        "",
                        1, -1826760365), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (class_1921.class_4688) ((CallSite) linked.get()).getTarget().invokeExact(builder, outline);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withSecondaryRenderPhase(
            class_1921.class_4688.class_4689 builder, class_4668.class_4672 phase) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withRenderPhaseType(),
                        "",
                        1, 432340077), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, phase);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withSecondaryTransparencyState(
            class_1921.class_4688.class_4689 builder, class_4668.class_4685 transparency) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withTransparencyStateType(),
                        "",
                        1, 810080769), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget()
                    .invokeExact(builder, transparency);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withSecondaryShaderState(
            class_1921.class_4688.class_4689 builder, class_4668.class_5942 shader) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withShaderStateType(),
                        "",
                        1, 628966074), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, shader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26 receives the class_4683 built with true, false.
     */
    private static class_1921.class_4688.class_4689 withSecondaryTextureState(
            class_1921.class_4688.class_4689 builder, class_4668.class_5939 texture) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withTextureStateType(),
                        "",
                        1, -1100270785), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 newSecondaryBuilder() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", newBuilderType(),
                        "",
                        0, -698829655), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4668.class_4685 secondaryTransparencyState() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", transparencyStateType(),
                        "",
                        2, -146199127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_4668.class_4685) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4668.class_4672 secondaryRenderPhase() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", renderPhaseType(),
                        "",
                        2, 1221694121), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (class_4668.class_4672) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /* ---- Tertiary layer ---- */

    private static Function wrapTertiary(Function fn) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", wrapFunctionType(),
                        "",
                        0, -1754913793), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Function) ((CallSite) linked.get()).getTarget().invokeExact(fn);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31, linked like cells 5 and 18.
     */
    private static class_1921.class_4687 newTertiaryLayer(
            String name, class_293 format,
            class_293.class_5596 mode, int vertexBufferSize,
            class_1921.class_4688 state) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", layerType(),
                        "",
                        0, 1704113767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_1921.class_4687) ((CallSite) linked.get()).getTarget()
                    .invokeExact(name, format, mode, vertexBufferSize, state);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 32 holds the tertiary layer's name.
     */
    private static String tertiaryLayerName() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1555885581), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_293 tertiaryVertexFormat() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", vertexFormatType(),
                        "",
                        2, -1306678529), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_293.class_5596 tertiaryDrawMode() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", drawModeType(),
                        "",
                        2, 206741171), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688 buildTertiaryState(
            class_1921.class_4688.class_4689 builder, boolean outline) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", buildStateType(),
                        "",
                        1, -1826760365), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_1921.class_4688) ((CallSite) linked.get()).getTarget().invokeExact(builder, outline);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withTertiaryRenderPhase(
            class_1921.class_4688.class_4689 builder, class_4668.class_4672 phase) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withRenderPhaseType(),
                        "",
                        1, 432340077), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, phase);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withTertiaryTransparencyState(
            class_1921.class_4688.class_4689 builder, class_4668.class_4685 transparency) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withTransparencyStateType(),
                        "",
                        1, 810080769), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget()
                    .invokeExact(builder, transparency);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withTertiaryShaderState(
            class_1921.class_4688.class_4689 builder, class_4668.class_5942 shader) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withShaderStateType(),
                        "",
                        1, 628966074), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, shader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 withTertiaryTextureState(
            class_1921.class_4688.class_4689 builder, class_4668.class_5939 texture) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", withTextureStateType(),
                        "",
                        1, -1100270785), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact(builder, texture);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_1921.class_4688.class_4689 newTertiaryBuilder() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", newBuilderType(),
                        "",
                        0, -698829655), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (class_1921.class_4688.class_4689) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 41 is the one tertiary cell whose call-site arguments differ from the primary and
     * secondary transparency cells.
     */
    private static class_4668.class_4685 tertiaryTransparencyState() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", transparencyStateType(),
                        "",
                        2, 1317209985), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (class_4668.class_4685) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_4668.class_4672 tertiaryRenderPhase() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", renderPhaseType(),
                        "",
                        2, 1221694121), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (class_4668.class_4672) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /* ---- Mod lookup ---- */

    private static List modRootPaths(ModContainer mod) {
        // Cell 43. verifySignature iterates the raw List it returns as Paths.
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", rootPathsType(),
                        "",
                        1, 2091981226), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(mod);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType rootPathsType() {
        return MethodType.methodType(List.class, ModContainer.class);
    }

    /**
     * Cell 44. verifySignature unwraps the raw Optional with orElseThrow and casts its content to
     * ModContainer.
     */
    private static Optional findModContainer(FabricLoader loader, String id) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", modContainerLookupType(),
                        "",
                        1, 463115192), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(loader, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType modContainerLookupType() {
        return MethodType.methodType(Optional.class, FabricLoader.class, String.class);
    }

    /**
     * Cell 45, taking no arguments.
     */
    private static FabricLoader fabricLoader() {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", fabricLoaderType(),
                        "",
                        0, -1210143002), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (FabricLoader) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType fabricLoaderType() {
        return MethodType.methodType(FabricLoader.class);
    }

    /* ---- String constants ---- */

    private static String modId() {
        // Cells 46–56 supply strings used only by verifySignature: the mod id, the prefix and
        // suffix for covered resources, the four listed file names, the signature file name and
        // three algorithm names.
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1590486075), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String resourcePrefix() {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1844542289), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String resourceSuffix() {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1907071973), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell numbers don't follow name order: fileNameC uses cell 49 and fileNameA cell 50. The
     * switch in verifySignature pairs each hash case with its own name either way.
     */
    private static String fileNameC() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1269563769), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String fileNameA() {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        667663933), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String fileNameD() {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1939350703), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String fileNameB() {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -27941642), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 53. verifySignature looks the name up in its path map only after lowering each char by
     * one.
     */
    private static String signatureFileName() {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -12327540), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 54. It is passed to MessageDigest.getInstance without a shift, and its output must be
     * 32 bytes to match the stored digest.
     */
    private static String digestAlgorithm() {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1180995906), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 55. Each char is lowered by one before Signature.getInstance.
     */
    private static String signatureAlgorithm() {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1604454981),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 56. Each char is lowered by one before KeyFactory.getInstance.
     */
    private static String keyAlgorithm() {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class, "",
                        1915480473), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        return (String) linked.get();
    }

    /* ---- Shader and image access ---- */

    private static class_5944 loadShaderProgram() {
        // Cell 57, linked with the same arguments as cell 2. getShaderProgram uses it as its
        // fallback.
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", shaderProgramType(),
                        "",
                        0, -1538688642), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (class_5944) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 58. The (int) cast makes the symbolic return type a primitive int, which the target
     * must match.
     */
    private static int imageWidth(class_1011 img) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", imageDimensionType(),
                        "",
                        1, 1702516001), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(img);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the width and height accessors.
     */
    private static MethodType imageDimensionType() {
        return MethodType.methodType(int.class, class_1011.class);
    }

    /**
     * Cell 59, same type as imageWidth.
     */
    private static int imageHeight(class_1011 img) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", imageDimensionType(),
                        "",
                        1, 1363667559), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(img);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 60. createImage calls this once per pixel; after the first link, each call is a cell
     * read plus invokeExact.
     */
    private static void setImagePixel(class_1011 img, int x, int y, int color) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", setPixelType(),
                        "",
                        1, 742430477), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        // The result is not used, so invokeExact's symbolic return type is void, matching
        // setPixelType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(img, x, y, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setPixelType() {
        return MethodType.methodType(void.class, class_1011.class, int.class, int.class, int.class);
    }

    /**
     * Cell 61. toArgbPixels swaps channels directly in the array this returns.
     */
    private static int[] imagePixels(class_1011 img) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(callSiteBootstrap(), MethodHandles.lookup(), "", pixelArrayType(),
                        "",
                        1, -1042821823), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (int[]) ((CallSite) linked.get()).getTarget().invokeExact(img);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType pixelArrayType() {
        return MethodType.methodType(int[].class, class_1011.class);
    }

    /**
     * Lazily links bootstrap results and caches them, one cell per call site;
     * a linkage failure is cached and rethrown on every later use.
     */
    private static final class Linkage {
        /**
         * One slot per accessor, numbered 0–61. A new accessor needs an unused index and a larger
         * array, since a reused index would return another accessor's cached object.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(62);
        /**
         * Accessors store either a linked object with a null error, or a null value with the
         * error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only while the slot is still null. The first stored outcome wins,
         * and later attempts, racing threads included, get that one back. A failure is stored just
         * like a success and is not retried.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is rethrown as the same instance on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array over the bootstrap's parameters.
                // arguments[2] must be the requested MethodType, since the target's type is
                // compared against it below.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A mismatched target type is rejected here, so the invokeExact calls in the
                // accessors fail once at link time, with the error cached, instead of on every
                // call.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass through unwrapped. The accessors catch and cache only LinkageError,
                // so any other Error leaves the slot empty and the next call links again.
                throw error;
            } catch (Throwable thrown) {
                // Any other Throwable, including the ClassCastException and
                // WrongMethodTypeException thrown above, becomes a BootstrapMethodError. That is a
                // LinkageError, so the accessor caches it.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * arguments[2] is the constant's expected Class. identity for that class, called with
         * invoke rather than invokeExact, casts the bootstrap's result to it. A result of another
         * type throws ClassCastException, which is wrapped below.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters with a Lookup first. Otherwise a
                // BootstrapMethodError is thrown directly, passes through the Error clause and is
                // cached by the caller.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns the reflective exceptions from findStatic into a LinkageError, so lookup failures
         * can be stored in a cell like any other.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Starts from IncompatibleClassChangeError, and the tests below replace it for the
            // three specific exception types. These types are separate subclasses, so at most one
            // test matches.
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
            // The cause is the exception's own cause when it has one, otherwise the exception
            // itself, so the stack trace keeps the original failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as RuntimeException at each call site, so the compiler accepts the throw
         * without a throws clause, and the erased cast lets checked exceptions through unchanged.
         * It never returns normally; the return type only lets callers write throw pass(...) so
         * the compiler treats that branch as ending.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
