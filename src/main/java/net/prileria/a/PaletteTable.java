/*
 * Maps a material identifier to a three-color TextPalette and animates text colors across that
 * palette with a time-driven cosine wave. getPalette checks two special identifiers before looking
 * up six fixed entries; shade and baseShade then pick a point on the wave and blend palette colors
 * through mix, keeping the caller's alpha byte. The identifiers, their string parts, the equality
 * checks and the clock are all reached through lazily linked method handles. Each accessor fills
 * one slot of Linkage.cells on first use and reuses it afterwards, so most of the linking happens
 * while the static fields below are initialized.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;

public final class PaletteTable {
    public static final int FLAGS = 57344;
    public static final float SPEED = 10.0f;
    public static final float NONE = -1.0f;
    /**
     * Returned for HIGHLIGHT_ID before PALETTES is consulted, so a map entry with the same key
     * could never take its place.
     */
    private static final TextPalette HIGHLIGHT_PALETTE = new TextPalette(11013656, 15736876, 16747670);
    private static final TextPalette ACTIVE_PALETTE = new TextPalette(11540590, 16070344, 16762092);
    /**
     * Static fields initialize in textual order, so these calls run the whole bootstrap chain
     * during class initialization; a linkage error thrown here propagates out of initializing
     * PaletteTable.
     */
    private static final class_2960 HIGHLIGHT_ID = highlightId(namespace(), highlightPath());
    private static final class_2960 ACTIVE_ID = activeId(namespace(), activePath());
    /**
     * Map.of rejects duplicate keys with IllegalArgumentException, so the six built identifiers
     * must all differ; its get also rejects a null key. Each TextPalette holds three packed RGB
     * ints that mix later splits into channels.
     */
    private static final Map PALETTES = Map.of(paletteId0(namespace(), palettePath0()), new TextPalette(6953626, 10890982, 14464246), paletteId1(namespace(), palettePath1()), new TextPalette(1972367, 3352802, 11578100), paletteId2(namespace(), palettePath2()), new TextPalette(558730, 976622, 11860216), paletteId3(namespace(), palettePath3()), new TextPalette(2001437, 3992378, 12515516), paletteId4(namespace(), palettePath4()), new TextPalette(10261520, 16445470, 16644792), paletteId5(namespace(), palettePath5()), new TextPalette(11035662, 16623654, 16702634));
    private static final double WAVE_SPEED = 5.0;
    private static final double WAVE_PERIOD = 14.0;
    private static final double WAVE_EXPONENT = 2.5;

    private PaletteTable() {
    }

    /**
     * Returns null for a null material or for any identifier that is neither of the two special
     * ones nor among the six map keys.
     */
    public static TextPalette getPalette(class_2960 material) {
        // The two comparisons run before the null test, so a null material reaches both linked
        // checks; what they do with null depends on their linked targets.
        if (isHighlight(HIGHLIGHT_ID, material)) return HIGHLIGHT_PALETTE;
        if (isActive(ACTIVE_ID, material)) return ACTIVE_PALETTE;
        // Required because get on a Map.of map throws NullPointerException for a null key instead
        // of returning null.
        if (material == null) {
            return null;
        }
        return (TextPalette)PALETTES.get(material);
    }

    /**
     * Returns a value in [0, 1] that moves along a cosine over time, offset per phase; neighboring
     * phases sit 2π/14 apart, so phases 14 apart always get the same value.
     */
    private static double wave(int phase) {
        // The time is divided by 1000 and wrapped at 2.8; since 5 × 2.8 = 14 matches the divisor
        // below, the wrap lands exactly on a full cosine cycle and causes no visible jump.
        double t = (currentTime() / 1000.0) % 2.8;
        double phaseAngle = 6.283185307179586 * (phase + 5.0 * t) / 14.0;
        // Maps the cosine from [-1, 1] to [0, 1]; the power 2.5 keeps the peak at 1 but narrows
        // it. Example at t = 0: phase 0 gives angle 0 and result 1; phase 7 gives angle π and
        // result 0; phase 3 gives angle ≈ 1.346, cosine ≈ 0.2225, base ≈ 0.611 and result ≈ 0.292.
        double wave = 0.5 + 0.5 * Math.cos(phaseAngle);
        return Math.pow(wave, 2.5);
    }

    /**
     * Picks the wave value for phase and spends its lower half on the first-to-middle blend and
     * its upper half on middle-to-last, so the full wave sweeps all three palette colors.
     */
    public static int shade(TextPalette palette, int argb, int phase) {
        double wave = PaletteTable.wave(phase);
        // Each half of the wave is stretched back to [0, 1]; for example wave 0.292 blends first
        // toward middle at t ≈ 0.584, and wave 0.8 blends middle toward last at t = 0.6. mix sets
        // only the low 24 bits, so the top byte of argb supplies alpha.
        return argb & 0xFF000000 | (wave < 0.5 ? PaletteTable.mix(palette.firstColor(), palette.middleColor(), wave * 2.0) : PaletteTable.mix(palette.middleColor(), palette.lastColor(), wave * 2.0 - 1.0));
    }

    /**
     * Uses the wave at phase 0 only, so every call at the same instant yields the same color, and
     * it blends only between the middle and last colors, never touching the first.
     */
    public static int baseShade(TextPalette palette, int argb) {
        return argb & 0xFF000000 | PaletteTable.mix(palette.middleColor(), palette.lastColor(), PaletteTable.wave(0));
    }

    /**
     * Interpolates each 8-bit channel of two packed RGB values linearly and rounds; for red 16 →
     * 48 at t = 0.25 the result is 16 + 32 × 0.25 = 24.
     */
    private static int mix(int start, int end, double t) {
        // Clamping keeps every channel within 0–255 even if a caller passes a fraction slightly
        // outside [0, 1].
        t = Math.max(0.0, Math.min(1.0, t));
        int red = (int)Math.round((start >> 16 & 0xFF) + ((end >> 16 & 0xFF) - (start >> 16 & 0xFF)) * t);
        int green = (int)Math.round((start >> 8 & 0xFF) + ((end >> 8 & 0xFF) - (start >> 8 & 0xFF)) * t);
        int blue = (int)Math.round((start & 0xFF) + ((end & 0xFF) - (start & 0xFF)) * t);
        // Any alpha in start or end is dropped here, which is why shade and baseShade OR in the
        // caller's alpha.
        return red << 16 | green << 8 | blue;
    }

    // Each call site below is linked lazily through a bootstrap method and cached in its own cell.
    private static class_2960 highlightId(String n, String p) {
        // Cell 0 holds the linked call site that turns a namespace string and a path string into
        // an identifier; Linkage.site rejects it unless its target type equals idFactoryType.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // keep stores only if the cell is still empty, so when two threads link at once
                // both continue with whichever Linkage was stored first.
                linked = Linkage.keep(0,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                // The failure is cached, so every later call rethrows this same error through get
                // instead of retrying the link.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly: the two String
            // arguments and the class_2960 cast form that type, and changing either throws
            // WrongMethodTypeException.
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw unwrapped, checked exceptions included; the
            // throw keyword only tells the compiler the method ends here.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves and caches in cell 1 the static method that creates every call site in this class;
     * all the site accessors share this one handle.
     */
    private static MethodHandle siteBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflection failures are converted to the matching LinkageError so that every
                // cached failure has a LinkageError type and can be rethrown by get.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        // The order must match the arguments Linkage.site passes: lookup, name, expected call
        // type, then a String and two ints.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType idFactoryType() {
        Class<?>[] parameters = {String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Cell 2 caches the string the constant bootstrap produces; the eight identifier builders each
     * call this, but only the first call runs the bootstrap.
     */
    private static String namespace() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -2039633761), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Same caching pattern as siteBootstrap in cell 3, but for the handle that produces plain
     * constant values rather than call sites.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        // Matches the five arguments passed to Linkage.constant: lookup, name, requested Class, a
        // String and an int.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Each path accessor differs only in its cell and the final int handed to the bootstrap; the
     * resulting string is cached like namespace.
     */
    private static String highlightPath() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 392678336), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Uses the same factory arguments as highlightId but links separately in cell 5, so each
     * identifier builder keeps its own call site and failure state.
     */
    private static class_2960 activeId(String n, String p) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String activePath() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1519371658),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * paletteId0 to paletteId5 occupy cells 7, 9, 11, 13, 15 and 17 with identical factory
     * arguments; only the cell differs.
     */
    private static class_2960 paletteId0(String n, String p) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * palettePath0 to palettePath5 occupy cells 8, 10, 12, 14, 16 and 18; each feeds the
     * identifier built by the paletteId method of the same number.
     */
    private static String palettePath0() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1547809789),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 paletteId1(String n, String p) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String palettePath1() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -137835934), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 paletteId2(String n, String p) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String palettePath2() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1300033043), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 paletteId3(String n, String p) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String palettePath3() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 320584159), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 paletteId4(String n, String p) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String palettePath4() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        372758457), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    private static class_2960 paletteId5(String n, String p) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", idFactoryType(),
                        "",
                        0, -1239546421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(n, p);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String palettePath5() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        317429820), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Linked with type (class_2960, Object) → boolean and a leading int of 1, where the factory
     * sites pass 0; other is declared Object so the invokeExact call type matches equalsType
     * exactly.
     */
    private static boolean isHighlight(class_2960 id, Object other) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", equalsType(),
                        "",
                        1, 1473100810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(id, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType equalsType() {
        Class<?>[] parameters = {class_2960.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same arguments as isHighlight but a separate cell 20, so the two checks link and fail
     * independently.
     */
    private static boolean isActive(class_2960 id, Object other) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", equalsType(),
                        "",
                        1, 1473100810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(id, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Provides the time base for wave through a call site typed () → long in cell 21; it is looked
     * up on every wave evaluation, while linking happens only once.
     */
    private static long currentTime() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clockType(),
                        "",
                        0, -2113594259), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            // The (long) cast is part of the exact call type; casting to anything else would fail
            // at invokeExact.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType clockType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * One link attempt's outcome: either a value or a LinkageError, and get returns the value or
     * rethrows the stored error.
     */
    private static final class Linkage {
        /**
         * Twenty-two slots, one per accessor, indexed 0 to 21; each slot changes from null to its
         * Linkage at most once and is never cleared.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null makes the first published result win and discards later
            // ones, keeping all callers on one shared result.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // Rethrowing the same stored instance means every caller sees an identical failure
                // rather than a fresh link attempt.
                throw error;
            }
            return value;
        }

        /**
         * arguments[0..2] are the lookup, name and expected MethodType; the produced object is
         * rejected unless it is a CallSite whose target type equals that MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks only the bootstrap's arity and leading Lookup parameter, invokes it with all
         * arguments, then passes the result through an identity handle of the requested Class in
         * arguments[2], so a value of another type fails with ClassCastException, wrapped below.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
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
         * A LinkageError cause is returned as-is; otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to their Error counterparts and any
         * other exception to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The new error's cause is the original cause when present, else the exception itself,
            // so the underlying stack trace is preserved.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Erasure turns the cast to T into a no-op, so any throwable, checked or not, is rethrown
         * unchanged; the RuntimeException return type only lets callers write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
