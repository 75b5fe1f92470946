/*
 * Draws GUI shapes and text through a class_332 graphics object: framed boxes from two fill calls,
 * dots and labelled markers built from diamond-shaped quads, and centered strings whose color is
 * picked from the luminance of a given color. The drawing methods work out geometry and ARGB
 * colors in plain Java. Every call into the net.minecraft types goes through a private wrapper
 * that links a CallSite from a bootstrap handle found on iioii the first time the wrapper runs.
 * Each wrapper owns one slot of the shared Linkage.cells array, which keeps the first linked site,
 * or the LinkageError from linking, for every later call. Drawing follows a fixed order:
 * flushBuffer runs before a vertex consumer is fetched, quads are emitted through that consumer,
 * another flush follows, and only then is any text drawn.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

/**
 * Static-only holder: the private constructor blocks instances, and all mutable state lives in the
 * nested Linkage cache, which is static and so shared by every caller.
 */
public final class RenderUtil {
    /**
     * ARGB color that drawBox passes to fillCorners; its alpha byte is 0xF0, 240 of 255, while
     * FOREGROUND_COLOR has alpha 0xFF.
     */
    static final int BACKGROUND_COLOR = 0xF0101418;
    /**
     * Opaque ARGB color that drawBox passes to fillSize after the corner fill.
     */
    static final int FOREGROUND_COLOR = 0xFF5A6A80;

    private RenderUtil() {
    }

    /**
     * Issues the corner-based fill first and the size-based fill second, so the FOREGROUND_COLOR
     * call always comes last; for x=10, y=20, width=50, height=30, fillCorners gets corners
     * (10,20) and (60,50) while fillSize gets the raw 50 and 30.
     */
    static void drawBox(class_332 graphics, int x, int y, int width, int height) {
        fillCorners(graphics, x, y, x + width, y + height, BACKGROUND_COLOR);
        fillSize(graphics, x, y, width, height, FOREGROUND_COLOR);
    }

    /**
     * Emits one four-vertex quad at z=0, each vertex followed by its color, and picks the emission
     * order from the sign of the shoelace sum so the corners go out with a non-positive signed
     * area, whichever way the caller listed them.
     */
    private static void drawQuad(class_4588 consumer, Matrix4f matrix, float x0, float y0, float x1, float y1,
            float x2, float y2, float x3, float y3, int color) {
        // Signed area decides the order the corners are emitted in
        float winding = x0 * y1 - x1 * y0 + x1 * y2 - x2 * y1 + x2 * y3 - x3 * y2 + x3 * y0 - x0 * y3;
        // A positive sum means the corners were listed the other way round, so they are emitted
        // from x3 back to x0; a zero sum, as for a collapsed quad, takes the forward branch.
        if (winding > 0.0F) {
            // The vertex wrapper runs first and its returned consumer feeds the color wrapper, so
            // each color slot is linked only after its paired vertex slot; this branch uses slots
            // 3 to 10.
            color(vertex(consumer, matrix, x3, y3, 0.0F), color);
            color_5(vertex_6(consumer, matrix, x2, y2, 0.0F), color);
            color_7(vertex_8(consumer, matrix, x1, y1, 0.0F), color);
            color_9(vertex_10(consumer, matrix, x0, y0, 0.0F), color);
            return;
        }
        // Forward order, slots 11 to 18. The diamond from drawLine with x=y=0, r=1 has corners
        // (0,-1), (-1,0), (0,1), (1,0); each of the four cross terms is -1, the sum is -4, and the
        // quad is emitted as listed.
        color_11(vertex_12(consumer, matrix, x0, y0, 0.0F), color);
        color_13(vertex_14(consumer, matrix, x1, y1, 0.0F), color);
        color_15(vertex_16(consumer, matrix, x2, y2, 0.0F), color);
        color_17(vertex_18(consumer, matrix, x3, y3, 0.0F), color);
    }

    /**
     * Calls flushBuffer on graphics before fetching a consumer, then asks the buffer source from
     * bufferSource for the consumer tied to guiLayer's class_1921; callers fetch their consumer
     * this way before any drawQuad.
     */
    private static class_4588 getConsumer(class_332 graphics) {
        flushBuffer(graphics);
        return guiConsumer(bufferSource(graphics), guiLayer());
    }

    /**
     * Despite the name, draws a diamond: a square rotated 45 degrees, centered on (x,y), with
     * corners r away along each axis, listed top, left, bottom, right. With r=0 all corners
     * coincide and the quad has no area.
     */
    private static void drawLine(class_4588 consumer, Matrix4f matrix, float x, float y, float r, int color) {
        drawQuad(consumer, matrix, x, y - r, x - r, y, x, y + r, x + r, y, color);
    }

    /**
     * Draws one diamond using the position matrix of the pose stack's top entry, then calls
     * flushBuffer_26 so the quad is submitted before the method returns.
     */
    static void drawDot(class_332 graphics, float x, float y, float r, int color) {
        drawLine(getConsumer(graphics), positionMatrix(peekEntry(poseStack(graphics))), x, y, r, color);
        flushBuffer_26(graphics);
    }

    /**
     * Draws a marker of stacked diamonds centered on (x,y), with z acting as the radius, topped by
     * the upper-cased first character of item. alpha is a 0..1 fraction scaled to one byte and
     * merged into every color, and color supplies only its RGB bytes.
     */
    public static void drawLabel(class_332 graphics, class_327 font, float x, float y, float z, int color, String item,
            float alpha) {
        // alpha 0.5 rounds 127.5 up to 128; the value goes to the clamp wrapper with bounds 0 and
        // 255 because it becomes the top byte of each ARGB color below.
        int a = clamp(Math.round(alpha * 255.0F), 0, 255);
        // Markers below alpha 8 are skipped outright: alpha 0.02 gives round(5.1)=5 and returns
        // without touching graphics.
        if (a < 8) {
            return;
        }
        class_4588 consumer = getConsumer(graphics);
        Matrix4f matrix = positionMatrix_28(peekEntry_29(poseStack_30(graphics)));
        // Drop shadow offset by (0.8,1.2), 2.5 wider than the fill, with black RGB and alpha
        // scaled to 120/255 of a, so a=255 gives 120 and a=128 gives 15360/255=60; drawn first so
        // later diamonds cover it.
        drawLine(consumer, matrix, x + 0.8F, y + 1.2F, z + 2.5F, (a * 120 / 255) << 24);
        // Dark outline at the same radius as the shadow; for a=255 the shift overflows to a
        // negative int, but the bytes still read 0xFF0A0A0C.
        drawLine(consumer, matrix, x, y, z + 2.5F, (a << 24) | 0x0A0A0C);
        // White ring 1 wider than the fill, left visible between the dark outline and the colored
        // center.
        drawLine(consumer, matrix, x, y, z + 1.0F, (a << 24) | 0xFFFFFF);
        // Colored center of radius z; the mask drops any alpha byte in color, so only a decides
        // opacity.
        drawLine(consumer, matrix, x, y, z, (a << 24) | (color & 0xFFFFFF));
        // The last two corners coincide, so this is a triangle over the upper half of the center
        // (top, left, right) in color blended 30% toward white; with x=y=0, z=1 the shoelace sum
        // is -2, so it keeps its listed order.
        drawQuad(consumer, matrix, x, y - z, x - z, y, x + z, y, x + z, y, (a << 24) | blend(color, 0.3F));
        // Submits the buffered quads before the string is drawn, so the letter comes after the
        // marker.
        flushBuffer_31(graphics);
        // offsetByCodePoints keeps a surrogate pair whole, so a character outside the basic plane
        // is not split; "apple" gives "A". An empty item uses fallbackLabel, and a null item fails
        // on isEmpty.
        String letter = item.isEmpty() ? fallbackLabel() : item.substring(0, item.offsetByCodePoints(0, 1)).toUpperCase();
        // Bright fills (luma above 150) get near-black text without a shadow, and others get white
        // text with a shadow; pure yellow 0xFFFF00 has luma 225 and takes the dark branch.
        boolean dark = luminance(color) > 150;
        // Centers on x using width minus one: a 6-wide letter at x=100 starts at round(97.5)=98,
        // and y-3.5 with y=50 rounds 46.5 up to 47.
        drawString(graphics, font, letter, Math.round(x - (width(font, letter) - 1) / 2.0F), Math.round(y - 3.5F),
                (a << 24) | (dark ? 0x141414 : 0xFFFFFF), !dark);
    }

    /**
     * Draws text centered on x, with a shadow, in white or a color derived from color; alpha here
     * is a 0..255 byte, not a fraction, and only its low 8 bits survive the shift into the top
     * byte.
     */
    public static void drawText(class_332 graphics, class_327 font, int x, int y, String text, int color, boolean whiteText,
            int alpha) {
        // contrastColor returns bare RGB, so the caller's alpha is the only alpha in the final
        // color.
        int textColor = whiteText ? 0xFFFFFF : contrastColor(color);
        // Integer halving: a 7-wide string at x=100 starts at 97.
        drawString_36(graphics, font, text, x - width_37(font, text) / 2, y, (alpha << 24) | textColor, true);
    }

    /**
     * Lightens very dark colors 45% toward white and otherwise returns the RGB unchanged, always
     * without alpha. 0x202020 has luma 32, so each channel becomes 32+223*0.45=132.35, truncated
     * to 0x848484.
     */
    static int contrastColor(int color) {
        return luminance(color) < 80 ? blend(color, 0.45F) : color & 0xFFFFFF;
    }

    /**
     * Integer Rec. 601 luma with weights 299/587/114 per thousand, which sum to 1000, so results
     * stay in 0..255. The alpha byte is ignored, and the masks make negative ARGB ints work. Pure
     * red gives 76245/1000=76.
     */
    static int luminance(int color) {
        return (((color >> 16) & 0xFF) * 299 + ((color >> 8) & 0xFF) * 587 + (color & 0xFF) * 114) / 1000;
    }

    /**
     * Moves each RGB channel the fraction amount of the way toward 255 and truncates. Amount 0
     * keeps the color, 1 gives 0xFFFFFF, and values in 0..1 keep each channel within one byte.
     * 0x204080 at 0.3 gives red 32+66.9=98, green 64+57.3=121 and blue 128+38.1=166.
     */
    static int blend(int color, float amount) {
        int red = (int) (((color >> 16) & 0xFF) + (255 - ((color >> 16) & 0xFF)) * amount);
        int green = (int) (((color >> 8) & 0xFF) + (255 - ((color >> 8) & 0xFF)) * amount);
        int blue = (int) ((color & 0xFF) + (255 - (color & 0xFF)) * amount);
        // No alpha byte is returned; callers OR in their own.
        return (red << 16) | (green << 8) | blue;
    }

    // Lazily resolved call sites and constants, cached per cell
    private final static class Linkage {
        /**
         * One slot per wrapper method, indices 0 to 37. The shown code only ever fills an empty
         * slot and never clears one, so each slot changes once; the length must grow with any new
         * wrapper.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(38);
        /**
         * Linked CallSite, MethodHandle or constant; null when error is set.
         */
        final Object value;
        /**
         * Failure from linking, rethrown by get on every later call instead of linking again.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only on an empty slot, and the read-back returns whatever got
         * there first. Threads racing to link a slot therefore all use one result, and a loser's
         * own result, success or error, is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs bootstrap with the given arguments, where arguments[2] must be the MethodType the
         * caller will use with invokeExact, and accepts only a CallSite whose target has exactly
         * that type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The ClassCastException and WrongMethodTypeException thrown here are not Errors,
                // so the last catch wraps them in BootstrapMethodError, which the wrappers cache
                // because it is a LinkageError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // invokeExact does no conversion, so a target whose type differed even by one
                // boxed or widened parameter would fail on every call; checking here makes it fail
                // once, at link time.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Runs a constant-producing bootstrap, which needs at least two parameters with a Lookup
         * first, and converts its result to the Class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Checked before the bootstrap runs, so a handle of the wrong shape fails as
                // BootstrapMethodError, which the Error catch passes through as it stands.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke on the identity handle adapts its argument to that Class, so a result of
                // another type fails with ClassCastException, which the outer catch turns into
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(
                    bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError; a LinkageError already
         * carried as the cause is returned as it stands.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            // Default for any other ReflectiveOperationException, such as ClassNotFoundException;
            // the three checks below test disjoint exception types, so at most one replaces it.
            LinkageError value = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                value = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                value = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                value = new NoSuchFieldError(cause.getMessage());
            }
            // Chains the underlying cause, or the exception itself when it has none, so the stack
            // trace still shows the lookup failure.
            value.initCause(cause.getCause() == null ? cause : cause.getCause());
            return value;
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping: T is inferred as
         * RuntimeException at each call site and the cast is erased. It never returns; the
         * RuntimeException return type only lets callers write throw pass(...) to end the branch.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T)cause;
        }
    }

    /**
     * Signature that bootstrap() looks up. It matches the arguments each wrapper gives
     * Linkage.site: a Lookup, a String, the MethodType, another String and two ints.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
            String.class, int.class, int.class);
    }

    /**
     * Signature for constantBootstrap(), matching fallbackLabel's arguments: a Lookup, a String,
     * the Class the result must have, another String and one int.
     */
    private static MethodType fallbackType() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class,
            String.class, int.class);
    }

    /**
     * Pattern shared by every call-site wrapper below: read its own slot, link on first use with a
     * MethodType that mirrors the invokeExact arguments one for one, cache the success or the
     * LinkageError, then invoke the target. Slot 0 serves drawBox's corner-coordinate fill.
     */
    private static void fillCorners(class_332 graphics, int x1, int y1, int x2, int y2, int color) {
        try {
            Linkage existing = Linkage.cells.get(0);
            if (existing == null) {
                try {
                    // Any change to this method's parameters must be repeated in this MethodType,
                    // because site rejects a target whose type is not exactly this one.
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(void.class, class_332.class, int.class, int.class, int.class, int.class, int.class),
                        "", 1, -1426058128);
                    // Stores the site only if the slot is still empty; if another thread stored
                    // first, that thread's result is used instead.
                    existing = Linkage.keep(0, linked, null);
                } catch (LinkageError error) {
                    // Only LinkageError is cached. BootstrapMethodError from site is one, so a
                    // failed link keeps failing the same way without running the bootstrap again.
                    existing = Linkage.keep(0, null, error);
                }
            }
            ((CallSite)existing.get()).getTarget().invokeExact(graphics, x1, y1, x2, y2, color);
        } catch (Throwable cause) {
            // Everything the target throws, checked exceptions included, reaches the drawing
            // caller unchanged.
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Finds the shared bootstrap as a static method of iioii with bootstrapType, once, in slot 1;
     * each site wrapper calls this only while its own slot is still empty.
     */
    private static MethodHandle bootstrap() {
        Linkage existing = Linkage.cells.get(1);
        if (existing == null) {
            try {
                Object value = MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType());
                existing = Linkage.keep(1, value, null);
            } catch (ReflectiveOperationException cause) {
                // Lookup failures become the matching LinkageError before caching, so get throws
                // an Error subclass, which each wrapper's LinkageError catch then caches in that
                // wrapper's own slot too.
                existing = Linkage.keep(1, null, Linkage.failure(cause));
            } catch (LinkageError error) {
                existing = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached LinkageError on every call after a failed lookup.
        return (MethodHandle)existing.get();
    }

    /**
     * Slot 2. It has the same MethodType as fillCorners but its own int arguments, so drawBox's
     * second fill links separately and takes (x, y, width, height) instead of corners.
     */
    private static void fillSize(class_332 graphics, int x, int y, int width, int height, int color) {
        try {
            Linkage existing = Linkage.cells.get(2);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(void.class, class_332.class, int.class, int.class, int.class, int.class, int.class),
                        "", 1, 630194034);
                    existing = Linkage.keep(2, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(2, null, error);
                }
            }
            ((CallSite)existing.get()).getTarget().invokeExact(graphics, x, y, width, height, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 3, the color for corner 3, which drawQuad's reversed branch emits first; returns the
     * consumer for chaining.
     */
    private static class_4588 color(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(3);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(3, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(3, null, error);
                }
            }
            // The cast right before invokeExact sets its symbolic return type to class_4588;
            // without it the call would be typed as returning Object and would not match the
            // linked target.
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 4, the vertex for corner 3 in the reversed branch; receives the matrix and coordinates,
     * with z fixed at 0 by drawQuad.
     */
    private static class_4588 vertex(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(4);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(4, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(4, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 5, the color for corner 2 in the reversed branch. Duplicate wrappers link on their own,
     * so a failure cached here does not stop slot 3 from linking, though both pass the same int
     * arguments.
     */
    private static class_4588 color_5(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(5);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(5, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(5, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 6, the vertex for corner 2 in the reversed branch.
     */
    private static class_4588 vertex_6(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(6);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(6, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(6, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 7, the color for corner 1 in the reversed branch.
     */
    private static class_4588 color_7(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(7);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(7, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(7, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 8, the vertex for corner 1 in the reversed branch.
     */
    private static class_4588 vertex_8(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(8);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(8, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(8, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 9, the color for corner 0, the last vertex the reversed branch emits.
     */
    private static class_4588 color_9(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(9);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(9, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(9, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 10, the vertex for corner 0 in the reversed branch.
     */
    private static class_4588 vertex_10(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(10);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(10, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(10, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 11, the color for corner 0, the first vertex of drawQuad's forward branch, which
     * drawLine's diamonds take.
     */
    private static class_4588 color_11(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(11);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(11, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(11, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 12, the vertex for corner 0 in the forward branch.
     */
    private static class_4588 vertex_12(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(12);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(12, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(12, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 13, the color for corner 1 in the forward branch.
     */
    private static class_4588 color_13(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(13);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(13, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(13, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 14, the vertex for corner 1 in the forward branch.
     */
    private static class_4588 vertex_14(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(14);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(14, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(14, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 15, the color for corner 2 in the forward branch.
     */
    private static class_4588 color_15(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(15);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(15, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(15, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 16, the vertex for corner 2 in the forward branch.
     */
    private static class_4588 vertex_16(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(16);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(16, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(16, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 17, the color for corner 3, the last vertex of the forward branch.
     */
    private static class_4588 color_17(class_4588 consumer, int color) {
        try {
            Linkage existing = Linkage.cells.get(17);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, int.class),
                        "", 1, -690403693);
                    existing = Linkage.keep(17, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(17, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, color);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 18, the vertex for corner 3 in the forward branch.
     */
    private static class_4588 vertex_18(class_4588 consumer, Matrix4f matrix, float x, float y, float z) {
        try {
            Linkage existing = Linkage.cells.get(18);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4588.class, Matrix4f.class, float.class, float.class, float.class),
                        "", 1, 948996198);
                    existing = Linkage.keep(18, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(18, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(consumer, matrix, x, y, z);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 19, called by getConsumer on graphics before each consumer is fetched; the target takes
     * graphics alone and returns nothing.
     */
    private static void flushBuffer(class_332 graphics) {
        try {
            Linkage existing = Linkage.cells.get(19);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(void.class, class_332.class),
                        "", 1, 1141291658);
                    existing = Linkage.keep(19, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(19, null, error);
                }
            }
            ((CallSite)existing.get()).getTarget().invokeExact(graphics);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 20; takes the buffer source and guiLayer's class_1921 and returns the consumer that
     * drawQuad writes into.
     */
    private static class_4588 guiConsumer(class_4597.class_4598 source, class_1921 type) {
        try {
            Linkage existing = Linkage.cells.get(20);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4588.class, class_4597.class_4598.class, class_1921.class),
                        "", 1, -1832085989);
                    existing = Linkage.keep(20, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(20, null, error);
                }
            }
            return (class_4588)((CallSite)existing.get()).getTarget().invokeExact(source, type);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 21; yields the class_4597.class_4598 that getConsumer asks for a consumer.
     */
    private static class_4597.class_4598 bufferSource(class_332 graphics) {
        try {
            Linkage existing = Linkage.cells.get(21);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4597.class_4598.class, class_332.class),
                        "", 1, -2054041219);
                    existing = Linkage.keep(21, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(21, null, error);
                }
            }
            return (class_4597.class_4598)((CallSite)existing.get()).getTarget().invokeExact(graphics);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 22, the only target with no arguments, so invokeExact passes none and site checks
     * against a type with no parameters.
     */
    private static class_1921 guiLayer() {
        try {
            Linkage existing = Linkage.cells.get(22);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_1921.class),
                        "", 0, 1633992026);
                    existing = Linkage.keep(22, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(22, null, error);
                }
            }
            return (class_1921)((CallSite)existing.get()).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 23, used by drawDot; turns the pose stack's top entry into the Matrix4f passed with
     * every vertex.
     */
    private static Matrix4f positionMatrix(class_4587.class_4665 pose) {
        try {
            Linkage existing = Linkage.cells.get(23);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(Matrix4f.class, class_4587.class_4665.class),
                        "", 1, 1798323826);
                    existing = Linkage.keep(23, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(23, null, error);
                }
            }
            return (Matrix4f)((CallSite)existing.get()).getTarget().invokeExact(pose);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 24, used by drawDot to read the top entry of the stack from poseStack.
     */
    private static class_4587.class_4665 peekEntry(class_4587 stack) {
        try {
            Linkage existing = Linkage.cells.get(24);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4587.class_4665.class, class_4587.class),
                        "", 1, -606516034);
                    existing = Linkage.keep(24, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(24, null, error);
                }
            }
            return (class_4587.class_4665)((CallSite)existing.get()).getTarget().invokeExact(stack);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 25, used by drawDot to get the class_4587 from graphics.
     */
    private static class_4587 poseStack(class_332 graphics) {
        try {
            Linkage existing = Linkage.cells.get(25);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4587.class, class_332.class),
                        "", 1, -1307342351);
                    existing = Linkage.keep(25, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(25, null, error);
                }
            }
            return (class_4587)((CallSite)existing.get()).getTarget().invokeExact(graphics);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 26, drawDot's call after its diamond is emitted; it has the same type and int arguments
     * as flushBuffer but a separate cache slot.
     */
    private static void flushBuffer_26(class_332 graphics) {
        try {
            Linkage existing = Linkage.cells.get(26);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(void.class, class_332.class),
                        "", 1, 1141291658);
                    existing = Linkage.keep(26, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(26, null, error);
                }
            }
            ((CallSite)existing.get()).getTarget().invokeExact(graphics);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 27; drawLabel passes the rounded alpha with bounds 0 and 255 and tests the result
     * against 8.
     */
    private static int clamp(int value, int min, int max) {
        try {
            Linkage existing = Linkage.cells.get(27);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(int.class, int.class, int.class, int.class),
                        "", 0, -335877896);
                    existing = Linkage.keep(27, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(27, null, error);
                }
            }
            // The (int) cast gives invokeExact a symbolic int return type, which must match the
            // linked target's type exactly.
            return (int)((CallSite)existing.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 28, drawLabel's counterpart of positionMatrix; the matrix is fetched once and shared by
     * all five of drawLabel's quads.
     */
    private static Matrix4f positionMatrix_28(class_4587.class_4665 pose) {
        try {
            Linkage existing = Linkage.cells.get(28);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(Matrix4f.class, class_4587.class_4665.class),
                        "", 1, 1798323826);
                    existing = Linkage.keep(28, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(28, null, error);
                }
            }
            return (Matrix4f)((CallSite)existing.get()).getTarget().invokeExact(pose);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 29, drawLabel's counterpart of peekEntry.
     */
    private static class_4587.class_4665 peekEntry_29(class_4587 stack) {
        try {
            Linkage existing = Linkage.cells.get(29);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4587.class_4665.class, class_4587.class),
                        "", 1, -606516034);
                    existing = Linkage.keep(29, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(29, null, error);
                }
            }
            return (class_4587.class_4665)((CallSite)existing.get()).getTarget().invokeExact(stack);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 30, drawLabel's counterpart of poseStack.
     */
    private static class_4587 poseStack_30(class_332 graphics) {
        try {
            Linkage existing = Linkage.cells.get(30);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(class_4587.class, class_332.class),
                        "", 1, -1307342351);
                    existing = Linkage.keep(30, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(30, null, error);
                }
            }
            return (class_4587)((CallSite)existing.get()).getTarget().invokeExact(graphics);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 31, called by drawLabel between the quads and the string.
     */
    private static void flushBuffer_31(class_332 graphics) {
        try {
            Linkage existing = Linkage.cells.get(31);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(void.class, class_332.class),
                        "", 1, 1141291658);
                    existing = Linkage.keep(31, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(31, null, error);
                }
            }
            ((CallSite)existing.get()).getTarget().invokeExact(graphics);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 32, drawLabel's text for an empty item. It is built through Linkage.constant rather
     * than a call site, so the String itself is cached, and later calls return the same object
     * without running the bootstrap.
     */
    private static String fallbackLabel() {
        Linkage existing = Linkage.cells.get(32);
        if (existing == null) {
            try {
                Object value = Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "",
                    String.class, "", 564595626);
                existing = Linkage.keep(32, value, null);
            } catch (LinkageError error) {
                existing = Linkage.keep(32, null, error);
            }
        }
        return (String)existing.get();
    }

    /**
     * Slot 33; looks up the constant bootstrap on iioii with fallbackType and translates lookup
     * failures the same way bootstrap() does.
     */
    private static MethodHandle constantBootstrap() {
        Linkage existing = Linkage.cells.get(33);
        if (existing == null) {
            try {
                Object value = MethodHandles.lookup().findStatic(iioii.class, "", fallbackType());
                existing = Linkage.keep(33, value, null);
            } catch (ReflectiveOperationException cause) {
                existing = Linkage.keep(33, null, Linkage.failure(cause));
            } catch (LinkageError error) {
                existing = Linkage.keep(33, null, error);
            }
        }
        return (MethodHandle)existing.get();
    }

    /**
     * Slot 34, drawLabel's string call; drawLabel ignores the int it returns.
     */
    private static int drawString(class_332 graphics, class_327 font, String text, int x, int y, int color, boolean shadow) {
        try {
            Linkage existing = Linkage.cells.get(34);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(int.class, class_332.class, class_327.class, String.class, int.class, int.class, int.class, boolean.class),
                        "", 1, 1726146504);
                    existing = Linkage.keep(34, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(34, null, error);
                }
            }
            return (int)((CallSite)existing.get()).getTarget().invokeExact(graphics, font, text, x, y, color, shadow);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 35, drawLabel's width measure, used to center the letter.
     */
    private static int width(class_327 font, String text) {
        try {
            Linkage existing = Linkage.cells.get(35);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(int.class, class_327.class, String.class),
                        "", 1, 826519634);
                    existing = Linkage.keep(35, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(35, null, error);
                }
            }
            return (int)((CallSite)existing.get()).getTarget().invokeExact(font, text);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 36, drawText's string call, always made with the shadow flag set.
     */
    private static int drawString_36(class_332 graphics, class_327 font, String text, int x, int y, int color, boolean shadow) {
        try {
            Linkage existing = Linkage.cells.get(36);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(int.class, class_332.class, class_327.class, String.class, int.class, int.class, int.class, boolean.class),
                        "", 1, 1726146504);
                    existing = Linkage.keep(36, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(36, null, error);
                }
            }
            return (int)((CallSite)existing.get()).getTarget().invokeExact(graphics, font, text, x, y, color, shadow);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }

    /**
     * Slot 37, the last slot in cells; drawText's width measure for centering.
     */
    private static int width_37(class_327 font, String text) {
        try {
            Linkage existing = Linkage.cells.get(37);
            if (existing == null) {
                try {
                    Object linked = Linkage.site(bootstrap(),
                        MethodHandles.lookup(), "", MethodType.methodType(int.class, class_327.class, String.class),
                        "", 1, 826519634);
                    existing = Linkage.keep(37, linked, null);
                } catch (LinkageError error) {
                    existing = Linkage.keep(37, null, error);
                }
            }
            return (int)((CallSite)existing.get()).getTarget().invokeExact(font, text);
        } catch (Throwable cause) {
            throw Linkage.<RuntimeException>pass(cause);
        }
    }
}
