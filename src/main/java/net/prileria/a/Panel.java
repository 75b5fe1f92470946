/*
 * Draws up to two right-aligned, round-cornered panels: one showing the three values that
 * CoinBank.splitCoins derives from a stored amount, each followed by its icon, and one showing the
 * count in PanelCount.headerCount with its own icon. load fills the shared static state from a
 * class_2487 record, and reset clears it. render draws the values panel first and stacks the count
 * panel below it. Every outside call (building class_2960 resources, reading the record, reaching
 * the client, measuring text, filling and drawing) goes through a one-purpose wrapper. Each
 * wrapper links a CallSite once through a bootstrap method on iioii and caches it in its own
 * numbered cell of Linkage.cells. The String arguments come from similar wrappers that cache a
 * constant from a second bootstrap method.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;

/**
 * Everything is static, so one set of values is shared by all callers; load and reset are the only
 * code shown that writes the three mutable fields below.
 */
public final class Panel {
    /**
     * Built during class initialization, indexed 0 to 2 to match the slots of the array that
     * CoinBank.splitCoins returns in renderValues; all three share the namespace string from
     * string0(), and an exception while linking here aborts initialization of the whole class.
     */
    private static final class_2960[] ICONS = new class_2960[]{
            identifier0(string0(), string1()),
            identifier1(string0(), string2()),
            identifier2(string0(), string3())
    };
    private static final int MARGIN = 10;
    private static final int INSET = 3;
    private static final int LINE_WIDTH = 2;
    private static final int PADDING = 10;
    private static final int GAP = 4;
    private static final int PANEL_HEIGHT = 16;
    /**
     * In hex these colors are 0xFF000000, 0xFF646465, 0xFF262728 and 0xFFFFFFFF; drawPanel and the
     * text calls pass the same values as literals, so editing a constant alone changes nothing
     * drawn.
     */
    private static final int BLACK = -16777216;
    private static final int LIGHT_GRAY = -10197915;
    private static final int DARK_GRAY = -14276824;
    private static final int WHITE = -1;
    /**
     * Raw amount from the last load; renderValues never shows it directly, only the three parts
     * CoinBank.splitCoins makes from it.
     */
    private static long savedValue;
    private static boolean enabled;
    /**
     * Set true only by load, after both reads have returned; the values panel needs both this and
     * enabled.
     */
    private static boolean active;

    private Panel() {
    }

    /**
     * The keys come from string5() and string6(). active is assigned last, so if either read
     * throws, active keeps its old value, although savedValue may already hold the new amount.
     */
    static void load(class_2487 data) {
        savedValue = readLong(data, string5());
        enabled = readBoolean(data, string6());
        active = true;
    }

    /**
     * Returns 0 before any load and after reset.
     */
    public static long getSavedValue() {
        return savedValue;
    }

    /**
     * After this, renderValues returns 0 and the count panel moves up to y = 10.
     */
    static void reset() {
        savedValue = 0L;
        enabled = false;
        active = false;
    }

    /**
     * Initialized after ICONS, in textual order, and drawn only in the count panel.
     */
    private static final class_2960 HEADER = headerIdentifier(string0(), string4());

    /**
     * Draws nothing unless all three checks pass. Even when the count panel is skipped, the values
     * panel may still appear.
     */
    static void render(class_332 drawContext) {
        class_310 client = currentClient();
        // player(client) must be non-null, the flag that optionsFlag reads from the client's
        // options must be false, and RenderLayerHelper.isIntegrityValid() must return true.
        if (player(client) != null && !optionsFlag(options(client)) && RenderLayerHelper.isIntegrityValid()) {
            // Drawn before the count check so the values panel shows whatever the count is; the
            // result is its bottom edge, or 0 when it was not drawn.
            int valuesBottom = renderValues(drawContext, client);
            // A count of zero or below draws no count panel.
            int count = PanelCount.headerCount;
            if (count <= 0) {
                return;
            }
            class_327 font = textRenderer(client);
            String text = Integer.toString(count);
            // Ten pixels of padding, then the text, a 4-pixel gap and a 10-pixel icon. For "12"
            // measured at 11 this gives 35.
            int width = 10 + textWidth(font, text) + 4 + 10;
            // Right-aligned 10 pixels from the context's width: at 400 wide and width 35, x = 355.
            int x = graphicsWidth(drawContext) - 10 - width;
            // Stack below the values panel when one was drawn
            int y = valuesBottom > 0 ? valuesBottom + 4 : 10;
            drawPanel(drawContext, x, y, width, 16);
            // The text sits 5 pixels in from the left and top, inside the 3-pixel inset plus the
            // 2-pixel border, so with the example x = 355 and y = 30 it starts at (360, 35).
            drawText(drawContext, font, text, x + 3 + 2, y + 3 + 2, -1, false);
            // The icon follows the text after the 4-pixel gap, at x = 355 + 5 + 11 + 4 = 375,
            // spanning to 385. This leaves 5 pixels before the right edge at 390, so the 10 pixels
            // of padding split evenly.
            drawTexture(drawContext, HEADER, x + 3 + 2 + textWidthB(font, text) + 4, y + 3, 0.0F, 0.0F, 10, 10, 10, 10);
        }
    }

    /**
     * Returns the bottom y of the panel it drew, always 26, or 0 when active and enabled are not
     * both true.
     */
    private static int renderValues(class_332 drawContext, class_310 client) {
        if (active && enabled) {
            class_327 font = textRendererB(client);
            // Indexed 0 to 2 below, so the returned array must have at least three entries.
            long[] values = CoinBank.splitCoins(savedValue);
            new StringBuilder();
            // The 5-pixel left inset plus 1: after the last entry the running width ends with a
            // 4-pixel gap, and this extra pixel makes the right margin 5 pixels, like the left.
            int width = 6;
            boolean measured = false;

            for (int index = 0; index < 3; ++index) {
                // The last value is shown even when zero if nothing else was
                if (values[index] != 0L || index == 2 && !measured) {
                    // Each shown entry takes its text width, a 4-pixel gap, the 10-pixel icon and
                    // another 4-pixel gap. For {12, 0, 5} with widths 11 and 5: 6 + 29 + 23 = 58.
                    width += textWidthC(font, Long.toString(values[index])) + 4 + 10 + 4;
                    measured = true;
                }
            }

            // Right-aligned 10 pixels from the context's width, so at 400 wide and width 58, x =
            // 332.
            int x = graphicsWidthB(drawContext) - 10 - width;
            int y = 10;
            drawPanel(drawContext, x, y, width, 16);
            // Starts 5 pixels in from the left edge, at 337 in the example.
            int cursor = x + 3 + 2;
            boolean drawn = false;

            // Uses the same rule as the measuring loop with its own flag, so the drawn entries
            // fill exactly the width measured above; changing one loop without the other misaligns
            // the panel.
            for (int index = 0; index < 3; ++index) {
                if (values[index] != 0L || index == 2 && !drawn) {
                    String text = Long.toString(values[index]);
                    drawTextB(drawContext, font, text, cursor, y + 3 + 2, -1, false);
                    // Moves past the text and the 4-pixel gap to where the icon goes: 337 + 11 + 4
                    // = 352.
                    cursor += textWidthD(font, text) + 4;
                    drawTextureB(drawContext, ICONS[index], cursor, y + 3, 0.0F, 0.0F, 10, 10, 10, 10);
                    // 10 pixels of icon plus a 4-pixel gap. In the example the second entry then
                    // starts at 366, and its icon ends at 385, 5 pixels before the right edge at
                    // 390.
                    cursor += 14;
                    drawn = true;
                }
            }

            // Always 10 + 16 = 26 here; render adds 4 and starts the count panel at y = 30.
            return y + 16;
        } else {
            return 0;
        }
    }

    /**
     * Builds the rounded frame from rectangle fills whose second corner is exclusive, as the
     * 1-pixel fills in drawCorner show: a dark interior, a black outer border and a light gray
     * inner border. The borders stop 3 pixels short of each corner, so the corners are left open
     * for drawCorner.
     */
    private static void drawPanel(class_332 context, int x, int y, int width, int height) {
        // The interior leaves a 2-pixel band on every side; at height 16 it covers rows y + 2 to y
        // + 13.
        fillPanel(context, x + 2, y + 2, x + width - 2, y + height - 2, -14276824);
        // The four black edges are one pixel thick on the outermost rows and columns. Top and
        // bottom run from x + 3 to x + width - 3, and left and right from y + 3 to y + height - 3.
        fillTop(context, x + 3, y, x + width - 3, y + 1, -16777216);
        fillBottom(context, x + 3, y + height - 1, x + width - 3, y + height, -16777216);
        fillLeft(context, x, y + 3, x + 1, y + height - 3, -16777216);
        fillRight(context, x + width - 1, y + 3, x + width, y + height - 3, -16777216);
        // The light gray edges lie one pixel inside the black ones over the same spans, leaving a
        // gap of 1 pixel between them and the interior only at the corners.
        fillTopInner(context, x + 3, y + 1, x + width - 3, y + 2, -10197915);
        fillBottomInner(context, x + 3, y + height - 2, x + width - 3, y + height - 1, -10197915);
        fillLeftInner(context, x + 1, y + 3, x + 2, y + height - 3, -10197915);
        fillRightInner(context, x + width - 2, y + 3, x + width - 1, y + height - 3, -10197915);
        int[][] outerCorners = new int[0][];
        // Offsets from each corner: (2, 1) and (1, 2) join the light gray edges, and (2, 2)
        // recolors the interior's corner pixel. The pixels at (0, 0), (1, 0), (2, 0), (0, 1), (1,
        // 1) and (0, 2) stay unfilled, which rounds the corner.
        int[][] innerCorners = new int[][]{{2, 1}, {1, 2}, {2, 2}};

        for (int[] corner : outerCorners) {
            drawCorner(context, x, y, width, height, corner[0], corner[1], -16777216);
        }

        // Runs after the interior fill so that (2, 2) ends up light gray instead of dark.
        for (int[] corner : innerCorners) {
            drawCorner(context, x, y, width, height, corner[0], corner[1], -10197915);
        }

    }

    // Fills one pixel at the given offset in each of the four corners
    private static void drawCorner(class_332 context, int x, int y, int width, int height, int dx, int dy, int color) {
        fillCornerTL(context, x + dx, y + dy, x + dx + 1, y + dy + 1, color);
        // Mirrors dx from the right edge: with width 30 and dx 2, the pixel spans x + 27 to x +
        // 28. The bottom pair mirrors dy from the bottom edge the same way.
        fillCornerTR(context, x + width - 1 - dx, y + dy, x + width - dx, y + dy + 1, color);
        fillCornerBL(context, x + dx, y + height - 1 - dy, x + dx + 1, y + height - dy, color);
        fillCornerBR(context, x + width - 1 - dx, y + height - 1 - dy, x + width - dx, y + height - dy, color);
    }

    /**
     * Uses cell 0. On first use it links a CallSite of type identifierType() through the bootstrap
     * handle and keeps it, so later calls skip linking; a linking failure is kept instead and
     * rethrown on every call without retrying.
     */
    private static class_2960 identifier0(String namespace, String path) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // If bootstrapHandle() itself failed, the LinkageError it throws is caught here
                // and stored in cell 0 as well.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -310036447), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the static types at this call, (String, String) returning
            // class_2960 via the cast, to equal the target's type exactly. site() already checked
            // that the target has identifierType(), so changing one without the other fails with
            // WrongMethodTypeException.
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            // Also reached when linked.get() throws the stored error; pass rethrows whatever was
            // caught unchanged, checked or not.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 1. It looks up a static method on iioii by the name given and the type from
     * bootstrapType(). Every call-site wrapper needs this handle, so the lookup runs once and its
     * result or failure is kept.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures become the matching LinkageError through Linkage.failure, so
                // a single catch of LinkageError in each caller covers them.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        // Outside any try, so a kept failure is thrown to the calling wrapper, whose catch stores
        // it in that wrapper's own cell too.
        return (MethodHandle)linked.get();
    }

    /**
     * Must equal the target method's declared type for findStatic to find it. The order is the
     * arguments site() receives: lookup, name, type, a String and two ints.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Serves both as the requested call-site type and as the type site() compares the produced
     * target against.
     */
    private static MethodType identifierType() {
        Class<?>[] parameters = new Class<?>[]{String.class, String.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Uses cell 2. The String comes from the constant bootstrap with String.class as its type and
     * the integer given, and is cached after the first call. It is the namespace argument for all
     * three ICONS and for HEADER.
     */
    private static String string0() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1601735240), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 3, in the same way as bootstrapHandle but for the bootstrap method that string
     * wrappers call through Linkage.constant.
     */
    private static MethodHandle constantHandle() {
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

        return (MethodHandle)linked.get();
    }

    /**
     * Here the third parameter is a Class rather than a MethodType, and the result is a String,
     * matching how Linkage.constant calls it.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses cell 4; the path argument for ICONS[0].
     */
    private static String string1() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 450465769), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 5. It has the same type and integer arguments as identifier0 but its own cell, so
     * it links and caches a separate call site.
     */
    private static class_2960 identifier1(String namespace, String path) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -310036447), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 6; the path argument for ICONS[1].
     */
    private static String string2() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 2141412758), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 7; a separate call site with the same arguments as identifier0.
     */
    private static class_2960 identifier2(String namespace, String path) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -310036447), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 8; the path argument for ICONS[2].
     */
    private static String string3() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1866681778), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 9. It runs during static initialization, after the three icon wrappers, to build
     * HEADER.
     */
    private static class_2960 headerIdentifier(String namespace, String path) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", identifierType(), "", 0, -310036447), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        try {
            return (class_2960)((CallSite)linked.get()).getTarget().invokeExact(namespace, path);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 10; the path argument for HEADER.
     */
    private static String string4() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -257083276), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 11. The target takes the record and a key and returns a primitive long.
     */
    private static long readLong(class_2487 data, String key) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readLongType(), "", 1, 802735494), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        try {
            // The (long) cast is part of the invokeExact type; without it the call's return type
            // would differ from readLongType() and the call would fail.
            return (long)((CallSite)linked.get()).getTarget().invokeExact(data, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A long return with (class_2487, String), as readLong passes them.
     */
    private static MethodType readLongType() {
        Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class};
        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * Uses cell 12; the key load reads savedValue under.
     */
    private static String string5() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", -729216525), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 13. Like readLong, but the target returns a primitive boolean, and the (boolean)
     * cast keeps the invokeExact type matching.
     */
    private static boolean readBoolean(class_2487 data, String key) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", readBooleanType(), "", 1, 2137933641), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(data, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A boolean return with the same parameters as readLongType().
     */
    private static MethodType readBooleanType() {
        Class<?>[] parameters = new Class<?>[]{class_2487.class, String.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Uses cell 14; the key load reads enabled under.
     */
    private static String string6() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.constant(constantHandle(), MethodHandles.lookup(), "", String.class, "", 1283097916), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        return (String)linked.get();
    }

    /**
     * Uses cell 15. The target takes no arguments and returns the class_310 that render reads
     * everything else from.
     */
    private static class_310 currentClient() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clientType(), "", 0, -2063421054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        try {
            return (class_310)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters, to match the empty invokeExact call above.
     */
    private static MethodType clientType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Uses cell 16. A null result makes render draw nothing.
     */
    private static class_746 player(class_310 client) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", playerType(), "", 3, 253733230), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        try {
            return (class_746)((CallSite)linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_310 parameter, returning class_746.
     */
    private static MethodType playerType() {
        Class<?>[] parameters = new Class<?>[]{class_310.class};
        return MethodType.methodType(class_746.class, parameters);
    }

    /**
     * Uses cell 17. A true result makes render draw nothing.
     */
    private static boolean optionsFlag(class_315 options) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", optionsFlagType(), "", 3, -264721734), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(options);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the class_315 that options(client) returns and gives a boolean.
     */
    private static MethodType optionsFlagType() {
        Class<?>[] parameters = new Class<?>[]{class_315.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Uses cell 18; its result feeds only optionsFlag.
     */
    private static class_315 options(class_310 client) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", optionsType(), "", 3, 965811966), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        try {
            return (class_315)((CallSite)linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One class_310 parameter, returning class_315.
     */
    private static MethodType optionsType() {
        Class<?>[] parameters = new Class<?>[]{class_310.class};
        return MethodType.methodType(class_315.class, parameters);
    }

    /**
     * Uses cell 19; the font for the count panel.
     */
    private static class_327 textRenderer(class_310 client) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textRendererType(), "", 3, 137490476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }

        try {
            return (class_327)((CallSite)linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by all four text-width wrappers.
     */
    private static MethodType textRendererType() {
        Class<?>[] parameters = new Class<?>[]{class_310.class};
        return MethodType.methodType(class_327.class, parameters);
    }

    /**
     * Uses cell 20; measures the count text to size the count panel.
     */
    private static int textWidth(class_327 font, String text) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textWidthType(), "", 1, -1396435051), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(font, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A (class_327, String) call returning an int width.
     */
    private static MethodType textWidthType() {
        Class<?>[] parameters = new Class<?>[]{class_327.class, String.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Uses cell 21; the width the count panel is right-aligned against.
     */
    private static int graphicsWidth(class_332 context) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", graphicsWidthType(), "", 1, -673234436), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the draw context alone and returns an int.
     */
    private static MethodType graphicsWidthType() {
        Class<?>[] parameters = new Class<?>[]{class_332.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Uses cell 22. The count panel's draw passes -1 as the color and false for the last flag; the
     * int result is returned but render does not read it.
     */
    private static int drawText(class_332 context, class_327 font, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawTextType(), "", 1, -1652864553), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(context, font, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The (int) cast in the callers and these seven parameter types must stay in step for
     * invokeExact.
     */
    private static MethodType drawTextType() {
        Class<?>[] parameters = new Class<?>[]{class_332.class, class_327.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Uses cell 23. Draws HEADER as a 10 by 10 region at u = v = 0 from a 10 by 10 texture, so the
     * whole image is drawn once.
     */
    private static void drawTexture(class_332 context, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawTextureType(), "", 1, 549652295), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, texture, x, y, u, v, width, height, textureWidth, textureHeight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns void, so the invokeExact call above must stay a plain statement; assigning its
     * result would change the call's type.
     */
    private static MethodType drawTextureType() {
        Class<?>[] parameters = new Class<?>[]{class_332.class, class_2960.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Uses cell 24. It has the same type and arguments as textWidth but its own cell; render uses
     * it to place the icon after the count text.
     */
    private static int textWidthB(class_327 font, String text) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textWidthType(), "", 1, -1396435051), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(font, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 25; the font for the values panel, linked separately from textRenderer.
     */
    private static class_327 textRendererB(class_310 client) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textRendererType(), "", 3, 137490476), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }

        try {
            return (class_327)((CallSite)linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 26; measures each value while renderValues sizes its panel.
     */
    private static int textWidthC(class_327 font, String text) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textWidthType(), "", 1, -1396435051), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(font, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 27; the width the values panel is right-aligned against.
     */
    private static int graphicsWidthB(class_332 context) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", graphicsWidthType(), "", 1, -673234436), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(context);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 28; draws each value's text in the values panel.
     */
    private static int drawTextB(class_332 context, class_327 font, String text, int x, int y, int color, boolean shadow) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawTextType(), "", 1, -1652864553), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(context, font, text, x, y, color, shadow);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 29. It measures each value again to advance the cursor, and must agree with
     * textWidthC for the layout to match the measured width.
     */
    private static int textWidthD(class_327 font, String text) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textWidthType(), "", 1, -1396435051), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }

        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(font, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 30; draws each ICONS entry the same way drawTexture draws HEADER.
     */
    private static void drawTextureB(class_332 context, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", drawTextureType(), "", 1, 549652295), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, texture, x, y, u, v, width, height, textureWidth, textureHeight);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 31. This and the twelve fill wrappers after it, cells 31 to 43, share fillType()
     * and the same integer arguments, but each keeps its own call site.
     */
    private static void fillPanel(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A context, two corners and a color, returning void.
     */
    private static MethodType fillType() {
        Class<?>[] parameters = new Class<?>[]{class_332.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Uses cell 32; the black top edge.
     */
    private static void fillTop(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 33; the black bottom edge.
     */
    private static void fillBottom(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 34; the black left edge.
     */
    private static void fillLeft(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 35; the black right edge.
     */
    private static void fillRight(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 36; the light gray top edge.
     */
    private static void fillTopInner(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 37; the light gray bottom edge.
     */
    private static void fillBottomInner(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 38; the light gray left edge.
     */
    private static void fillLeftInner(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 39; the light gray right edge.
     */
    private static void fillRightInner(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 40; the top-left corner pixel of drawCorner.
     */
    private static void fillCornerTL(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 41; the top-right corner pixel.
     */
    private static void fillCornerTR(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 42; the bottom-left corner pixel.
     */
    private static void fillCornerBL(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses cell 43, the highest index, for the bottom-right corner pixel.
     */
    private static void fillCornerBR(class_332 context, int x1, int y1, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fillType(), "", 1, -1663334512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }

        try {
            ((CallSite)linked.get()).getTarget().invokeExact(context, x1, y1, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved call sites and constants, one cell per index; a failed link is kept and rethrown
    private static final class Linkage {
        /**
         * 44 cells for indices 0 to 43; a new wrapper needs an unused index, and one past 43
         * requires growing this array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(44);
        final Object value;
        /**
         * Set only when linking failed; get() then throws it instead of returning value.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first result stored in a cell survives. If two threads link the same cell at
         * once, the loser's result is dropped and both return the kept one, so every caller of a
         * cell sees the same site or error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same error object on every call, so a failed link is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * The arguments are those for the bootstrap itself, so arguments[2] is the MethodType the
         * caller asked for.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // The bootstrap must produce a CallSite. Any other result is thrown here and,
                // being no Error, comes back out wrapped in a BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                // Errors pass through unchanged, so a LinkageError from the bootstrap reaches the
                // caller as it was.
                throw error;
            } catch (Throwable thrown) {
                // Any other failure is wrapped, giving the caller a LinkageError it can store in
                // its cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Produces a constant rather than a call site; arguments[2] is the Class the result must
         * have, String.class for every caller here.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Accepts only a bootstrap that takes at least two parameters with a Lookup first;
                // any other shape fails with a BootstrapMethodError that has no cause.
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    // Passing the result through an identity handle for that class makes invoke
                    // cast it, so a result of the wrong type fails with ClassCastException, which
                    // is then wrapped.
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a failed reflective lookup into the LinkageError that the same failure at link
         * time would raise, so callers keep a single error type.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already inside the exception is returned as it is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                // The default for any other kind; the checks below replace it for access,
                // missing-method and missing-field failures.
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

                // The new error's cause is the underlying cause when there is one, otherwise the
                // reflective exception itself.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        // Rethrows any throwable unchecked
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call, so checked exceptions pass with no
            // throws clause. The return type lets callers write throw pass(...), which tells the
            // compiler the method ends there.
            throw (T) thrown;
        }
    }
}
