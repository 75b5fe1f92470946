/*
 * Draws a text panel at PANEL_X, PANEL_Y with a title, wrapped content lines and an optional key
 * hint. show stores the title and picks the largest scale in SCALES at which the wrapped content
 * fits the paired limit in ENTRY_COUNTS; render then draws it each frame, with alpha from animA
 * and a vertical offset from animB. All state is static and shared: a non-null title means a panel
 * exists, dismiss starts a fade that render ends with reset, and toggleExpanded flips a flag that
 * feeds the fade target. Apart from constructing toggleKey, every call on the class_ types goes
 * through a private wrapper that links a CallSite or constant once through handles found on iioii,
 * caches it in its own Linkage.cells slot, and calls it with invokeExact.
 */
package net.prileria.a;

import net.minecraft.class_3675;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3675.class_307;
import net.minecraft.class_4587;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_5481;

public final class RouletteOverlay {

    /**
     * Built during class initialisation from three linked values. A LinkageError from any of those
     * wrappers is an Error, so it escapes the initialiser as is and leaves the whole class
     * unusable. render reads this key only through isUnbound and boundKeyName.
     */
    public static final class_304 toggleKey = new class_304(stringConstant0(), keyType(),
            79, stringConstant1());

    /**
     * Panel origin. The right edge, PANEL_X + PANEL_WIDTH = 250, is also compared against the
     * centred text in render.
     */
    private static final int PANEL_X = 10;
    private static final int PANEL_Y = 10;
    /**
     * Less 2 * PADDING this gives the 224 px text column, which show divides by the scale to get
     * the wrap width.
     */
    private static final int PANEL_WIDTH = 240;
    /**
     * Floor for the computed height. Within the line limits the content needs at most 21 + 37 + 6
     * = 64 (4 entries at scale 0.8), so this floor decides unless even the smallest scale
     * overflows.
     */
    private static final int MIN_PANEL_HEIGHT = 80;
    private static final int PADDING = 8;
    private static final int INNER_MARGIN = 6; // title top offset and bottom padding
    /**
     * Also the y of the entry level set by translateB, so title spacing and height change
     * together.
     */
    private static final int TITLE_GAP = 21; // px below panel top to first entry
    private static final int GAP = 4;
    /**
     * Step between entries in scaled units: translateC moves by it after scaleB, while hLocal
     * counts it as ENTRY_HEIGHT * scale, so the two uses must stay in step.
     */
    private static final float ENTRY_HEIGHT = 11.5F;
    /**
     * Parallel to ENTRY_COUNTS: index i pairs a scale with the most lines allowed at it. show
     * indexes both arrays with the same i, so ENTRY_COUNTS must be at least as long as SCALES.
     */
    private static final float[] SCALES = {1.0f, 0.8f, 0.7f, 0.6f, 0.5f};
    private static final int[] ENTRY_COUNTS = {3, 4, 4, 4, 4};
    private static final int BG_ALPHA = 94; // background alpha at full visibility
    /**
     * Second argument to animA in place of 1.5 when the panel is expanded or ClientSettings.flag5
     * is off.
     */
    private static final float DIM_ALPHA = 0.25f;

    /**
     * Null means no panel: isVisible, dismiss, toggleExpanded and render all test it, and reset
     * clears it.
     */
    private static class_2561 title;
    /**
     * Raw list from wrapText. render casts each element to class_5481, so anything else placed
     * here fails at draw time.
     */
    private static List entries = List.of();
    /**
     * Chosen by show and applied only to the entry lines; the title and hint are drawn unscaled.
     */
    private static float scale = 1.0f;
    /**
     * While set, render keeps drawing until animA reports faded out. show and reset clear it.
     */
    private static boolean dismissed;
    /**
     * Flipped by toggleExpanded and cleared by show. While set, render's fade target is false and
     * its second argument is DIM_ALPHA.
     */
    private static boolean expanded;
    private static final FadeTimer animA = new FadeTimer(0.2F, 1.5F); // fade
    private static final FadeTimer animB = new FadeTimer(0.3F, 0.3F); // slide down

    /**
     * Holds only static state and methods, so no instances are made.
     */
    private RouletteOverlay() {
    }

    /**
     * Replaces any current panel, whether or not it is dismissed. It leaves animA and animB
     * running from their current state.
     */
    public static void show(class_2561 titleText, class_2561 contentText) {
        title = titleText;
        class_327 tr = fontOf(client());
        // pick the largest scale at which the wrapped text fits the allowed number of lines
        for (int i = 0; i < SCALES.length; i++) {
            scale = SCALES[i];
            // The width widens as the scale shrinks, from 224 at 1.0 to 448 at 0.5, since the
            // lines are later drawn scaled down.
            entries = wrapText(tr, contentText, (int) ((PANEL_WIDTH - 2 * PADDING) / scale));
            // If no scale fits, the loop runs out with scale 0.5 and keeps every overflowing line,
            // so the panel grows past MIN_PANEL_HEIGHT.
            if (entries.size() <= ENTRY_COUNTS[i]) break;
        }
        // Clearing these revives a panel that was fading out after dismiss.
        dismissed = false;
        expanded = false;
    }

    /**
     * Becomes false as soon as dismiss is called, even though render keeps drawing the fade-out.
     */
    public static boolean isVisible() {
        return title != null && !dismissed;
    }

    public static void dismiss() {
        // Does nothing without a panel. The title stays set until render sees the fade finish.
        if (title != null) dismissed = true;
    }

    /**
     * Called by render once the dismiss fade ends. It leaves expanded, scale, entries and animB as
     * they were; show sets expanded afresh.
     */
    static void reset() {
        title = null;
        dismissed = false;
        animA.reset();
    }

    public static void toggleExpanded() {
        // Ignored during a dismiss fade, so the flag cannot change the fade target once the panel
        // is going away.
        if (title == null || dismissed) return;
        expanded = !expanded;
    }

    /**
     * Runs each frame. It updates both timers, may finish a dismissal, then draws background and
     * title, then the scaled entries, then the hint. Early returns happen before matrices are
     * pushed, so no level is left open.
     */
    static void render(class_332 graphics, class_327 tr) {
        if (title == null) return;

        // The fade target is true only when the panel is neither dismissed nor expanded, flag5 is
        // set and OverlayHold is not held. The second argument is 1.5 under the same
        // not-expanded-and-flag5 test, else DIM_ALPHA.
        float a = animA.updateWithFadeOut(!dismissed && !expanded && ClientSettings.flag5 && !OverlayHold.isHeld(),
                !expanded && ClientSettings.flag5 ? 1.5f : DIM_ALPHA);

        // Only a dismissed panel ends here. The frame on which the fade completes draws nothing
        // and clears the title.
        if (dismissed && animA.isFadedOut()) {
            reset();
            return;
        }

        // Example: screen width 400 and text width 100 give 200 - 50 - 4 = 146. Since 250 > 146,
        // the panel counts as overlapping the centred text.
        boolean clickerOverPanel = PANEL_X + PANEL_WIDTH >
                screenWidth(graphics) / 2 - textWidth(tr, stringConstant2()) / 2 - GAP;
        // 9: font line height
        float top = PANEL_Y + (INNER_MARGIN + 9 + 3 - PANEL_Y) * animB.update(clickerOverPanel && CountdownOverlay.isActive());

        int alpha = Math.round(a * 255.0f);
        // Example: a = 0.01 gives round(2.55) = 3, which skips drawing but keeps the panel.
        if (alpha < 4) return;

        // Example: 10 lines left at scale 0.5 give 21 + round(57.5) + 6 = 85, which beats the 80
        // floor.
        int hLocal = Math.max(MIN_PANEL_HEIGHT, TITLE_GAP + Math.round(entries.size() * ENTRY_HEIGHT * scale) + INNER_MARGIN);
        // Shared left x for the title, the entry level and the hint.
        int ex = PANEL_X + PADDING;
        // Alpha goes in the top byte over white. The background below instead uses round(94 * a)
        // over zero low bits; a = 0.5 gives 47.
        int textColor = alpha << 24 | 0xFFFFFF;

        class_4587 ps = matrices(graphics);
        // pushPose/pushPoseB and popPose/popPoseB link with identical bootstrap arguments. So
        // which level a pop closes follows call order, not the wrapper's name.
        pushPose(ps);
        translate(ps, 0.0f, top, 2951.0f);
        // Drawn in coordinates already offset by top, so y runs from 0 to hLocal.
        fillRect(graphics, PANEL_X, 0, PANEL_X + PANEL_WIDTH, hLocal, Math.round(BG_ALPHA * a) << 24);
        translateZ(ps, 0.0f, 0.0f, 1.0f);
        // Title at unscaled (ex, INNER_MARGIN); the returned int is unused.
        drawTitle(graphics, tr, title, ex, INNER_MARGIN, textColor);

        // Second level for the entries: the translation to (ex, TITLE_GAP) comes before scaleB, so
        // only the lines themselves are scaled.
        pushPoseB(ps);
        translateB(ps, ex, TITLE_GAP, 0.0f);
        scaleB(ps, scale, scale, 1.0f);
        // Each line is drawn at the local origin, then the origin steps down ENTRY_HEIGHT scaled
        // units.
        for (Object entry : entries) {
            drawEntry(graphics, tr, (class_5481) entry, 0, 0, textColor);
            translateC(ps, 0.0f, ENTRY_HEIGHT, 0.0f);
        }
        // Closes the most recently opened level, the entry one. The hint below therefore uses only
        // the top offset, not the scale.
        popPose(ps);

        if (!isUnbound(toggleKey)) {
            // Overloads resolve by static type: the inner append takes the String constant (slot
            // 26) and the outer one takes hintFormat's class_124 (slot 25).
            class_2561 hintText = append(append(appendText(literal(stringConstant3()), boundKeyName(toggleKey)), stringConstant4()), hintFormat());
            // Placed GAP px below the panel's bottom edge, outside the background rectangle.
            drawHint(graphics, tr, hintText, ex, hLocal + GAP, textColor);
        }

        // Closes the level opened first, balancing the two pushes.
        popPoseB(ps);
    }

    /**
     * Slot 0 links a String constant once. Later calls return the cached value, or rethrow a
     * cached failure.
     */
    private static String stringConstant0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments follow methodType0: lookup, a name, the String.class result type,
                // a string and an int.
                linked = Linkage.keep(0, Linkage.constant(
                        constantHandle0(), MethodHandles.lookup(), "", String.class,
                        "", 639659761), null);
            } catch (LinkageError error) {
                // A failed link is stored too, so every later call rethrows the same error without
                // retrying.
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves the static constant bootstrap on iioii with signature methodType0. Every
     * stringConstant wrapper shares it through slot 1.
     */
    private static MethodHandle constantHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "", methodType0()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports failures as reflective exceptions; failure turns them into
                // the matching LinkageError before caching.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, name, Class, string and int in, String out. Linkage.constant rejects a handle whose
     * first parameter is not Lookup.
     */
    private static MethodType methodType0() {
        Class<?>[] pTypes = {MethodHandles.Lookup.class, String.class,
                Class.class, String.class, int.class};
        return MethodType.methodType(String.class, pTypes);
    }

    /**
     * Call-site wrapper for a zero-argument target returning class_3675.class_307, cached in slot
     * 2. The other call-site wrappers below repeat this shape with their own slot, type and
     * arguments.
     */
    private static class_3675.class_307 keyType() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Linkage.callSite rejects the CallSite unless its target type equals methodType2,
                // so the invokeExact below cannot meet a differing type.
                linked = Linkage.keep(2, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), "",
                        2, 890021271), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The cast is part of the exact call descriptor. Changing it, or any argument's static
            // type, gives WrongMethodTypeException at run time.
            return (class_3675.class_307) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not. The throw keyword
            // only tells the compiler that the path ends.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the call-site bootstrap on iioii with signature methodType1, cached in slot 3 and
     * shared by every callSite wrapper.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        MethodHandles.lookup().findStatic(iioii.class, "", methodType1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Six parameters, matching the six values each callSite wrapper passes after the handle:
     * lookup, name, MethodType, string, int, int.
     */
    private static MethodType methodType1() {
        Class<?>[] pTypes = {MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, pTypes);
    }

    private static MethodType methodType2() {
        Class<?>[] pTypes = {};
        return MethodType.methodType(class_3675.class_307.class, pTypes);
    }

    /**
     * Same linking as stringConstant0, but with its own slot 4 and int, so the two constants are
     * cached apart.
     */
    private static String stringConstant1() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.constant(
                        constantHandle0(), MethodHandles.lookup(), "", String.class,
                        "", 1278646664), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 5; show calls it with the result of client().
     */
    private static class_327 fontOf(class_310 client) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType3(), "",
                        3, -1481132844), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType3() {
        Class<?>[] pTypes = {class_310.class};
        return MethodType.methodType(class_327.class, pTypes);
    }

    /**
     * Slot 6. Like literal and unlike most wrappers, it passes 0 as the first int.
     */
    private static class_310 client() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType4(), "",
                        0, 299527259), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType4() {
        Class<?>[] pTypes = {};
        return MethodType.methodType(class_310.class, pTypes);
    }

    /**
     * Slot 7. The target returns a raw List, which becomes the entries field.
     */
    private static List wrapText(class_327 tr, class_5348 text, int width) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType5(), "",
                        1, 907543531), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            // show passes a class_2561 here. The class_5348 parameter type is what the exact call
            // sees, matching methodType5.
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(tr, text, width);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType5() {
        Class<?>[] pTypes = {class_327.class, class_5348.class, int.class};
        return MethodType.methodType(List.class, pTypes);
    }

    /**
     * Slot 8; called once per render for the overlap test.
     */
    private static int screenWidth(class_332 graphics) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType6(), "",
                        1, 1615176127), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType6() {
        Class<?>[] pTypes = {class_332.class};
        return MethodType.methodType(int.class, pTypes);
    }

    /**
     * Slot 9; measures stringConstant2 in render's overlap test.
     */
    private static int textWidth(class_327 tr, String text) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType7(), "",
                        1, -1783923654), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tr, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType7() {
        Class<?>[] pTypes = {class_327.class, String.class};
        return MethodType.methodType(int.class, pTypes);
    }

    /**
     * Slot 10; the String whose width render measures to find the centred text's left edge.
     */
    private static String stringConstant2() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(
                        constantHandle0(), MethodHandles.lookup(), "", String.class,
                        "", 880758109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 11. render fetches it once and passes the same object to every push, translate, scale
     * and pop.
     */
    private static class_4587 matrices(class_332 graphics) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType8(), "",
                        1, 1255825101), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(graphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType8() {
        Class<?>[] pTypes = {class_332.class};
        return MethodType.methodType(class_4587.class, pTypes);
    }

    /**
     * Slot 12. It passes the same bootstrap arguments as pushPoseB in slot 17, but each slot
     * caches its own CallSite.
     */
    private static void pushPose(class_4587 ps) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), "",
                        1, 1618444861), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType9() {
        Class<?>[] pTypes = {class_4587.class};
        return MethodType.methodType(void.class, pTypes);
    }

    /**
     * Slot 13. translateZ, translateB and translateC (slots 15, 18, 21) link with identical
     * arguments, each caching its own CallSite.
     */
    private static void translate(class_4587 ps, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "",
                        1, 1370264246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType10() {
        Class<?>[] pTypes = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, pTypes);
    }

    /**
     * Slot 14, with five int arguments after the graphics object; render passes the corners and
     * the colour.
     */
    private static void fillRect(class_332 graphics, int x, int y, int x2, int y2, int color) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType11(), "",
                        1, 1353207144), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(graphics, x, y, x2, y2, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType11() {
        Class<?>[] pTypes = {class_332.class, int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, pTypes);
    }

    /**
     * Slot 15; render calls it between the background and the title.
     */
    private static void translateZ(class_4587 ps, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "",
                        1, 1370264246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16; links with the same arguments as drawHint in slot 24.
     */
    private static int drawTitle(class_332 graphics, class_327 tr, class_2561 text, int x, int y, int color) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType12(), "",
                        1, -1152547826), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics, tr, text, x, y, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType12() {
        Class<?>[] pTypes = {class_332.class, class_327.class, class_2561.class,
                int.class, int.class, int.class};
        return MethodType.methodType(int.class, pTypes);
    }

    /**
     * Slot 17; render calls it for the entry level.
     */
    private static void pushPoseB(class_4587 ps) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), "",
                        1, 1618444861), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18; render calls it for the entry origin.
     */
    private static void translateB(class_4587 ps, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "",
                        1, 1370264246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 19. It shares methodType10 with the translate wrappers but passes a different int, so
     * its bootstrap call differs.
     */
    private static void scaleB(class_4587 ps, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "",
                        1, -647231155), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20. Its class_5481 parameter is why render casts each raw list element.
     */
    private static int drawEntry(class_332 graphics, class_327 tr, class_5481 text, int x, int y, int color) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType13(), "",
                        1, -528513885), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics, tr, text, x, y, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType13() {
        Class<?>[] pTypes = {class_332.class, class_327.class, class_5481.class,
                int.class, int.class, int.class};
        return MethodType.methodType(int.class, pTypes);
    }

    /**
     * Slot 21; render calls it once per entry in the loop.
     */
    private static void translateC(class_4587 ps, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "",
                        1, 1370264246), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22; its arguments equal popPoseB's in slot 33.
     */
    private static void popPose(class_4587 ps) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), "",
                        1, 937998109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23; render draws the hint only when this returns false.
     */
    private static boolean isUnbound(class_304 key) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType14(), "",
                        1, 1162996685), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            // The boolean cast sets the exact return type to boolean, as in methodType14.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType14() {
        Class<?>[] pTypes = {class_304.class};
        return MethodType.methodType(boolean.class, pTypes);
    }

    /**
     * Slot 24; same linking arguments as drawTitle, cached apart.
     */
    private static int drawHint(class_332 graphics, class_327 tr, class_2561 text, int x, int y, int color) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType12(), "",
                        1, -1152547826), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics, tr, text, x, y, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25; takes a class_124 as its second argument.
     */
    private static class_5250 append(class_5250 mutable, class_124 style) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType15(), "",
                        1, -387971161), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, style);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType15() {
        Class<?>[] pTypes = {class_5250.class, class_124.class};
        return MethodType.methodType(class_5250.class, pTypes);
    }

    /**
     * Slot 26; takes a String as its second argument.
     */
    private static class_5250 append(class_5250 mutable, String text) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType16(), "",
                        1, 1298018580), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType16() {
        Class<?>[] pTypes = {class_5250.class, String.class};
        return MethodType.methodType(class_5250.class, pTypes);
    }

    /**
     * Slot 27; takes a class_2561 as its second argument, here boundKeyName's result.
     */
    private static class_5250 appendText(class_5250 mutable, class_2561 piece) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType17(), "",
                        1, 1158056070), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(mutable, piece);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType17() {
        Class<?>[] pTypes = {class_5250.class, class_2561.class};
        return MethodType.methodType(class_5250.class, pTypes);
    }

    /**
     * Slot 28; builds the class_5250 that starts the hint chain.
     */
    private static class_5250 literal(String direct) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType18(), "",
                        0, -328065365), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (class_5250) ((CallSite) linked.get()).getTarget().invokeExact(direct);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType18() {
        Class<?>[] pTypes = {String.class};
        return MethodType.methodType(class_5250.class, pTypes);
    }

    /**
     * Slot 29; the leading text of the hint.
     */
    private static String stringConstant3() {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.constant(
                        constantHandle0(), MethodHandles.lookup(), "", String.class,
                        "", 1671477281), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 30; render calls it on toggleKey while building the hint.
     */
    private static class_2561 boundKeyName(class_304 key) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType19(), "",
                        1, -367773023), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_2561) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType19() {
        Class<?>[] pTypes = {class_304.class};
        return MethodType.methodType(class_2561.class, pTypes);
    }

    /**
     * Slot 31; the text appended after the key name.
     */
    private static String stringConstant4() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.constant(
                        constantHandle0(), MethodHandles.lookup(), "", String.class,
                        "", 93581603), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Slot 32; a zero-argument target. Like keyType, it passes 2 as the first int.
     */
    private static class_124 hintFormat() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType20(), "",
                        2, 1569899052), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_124) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType methodType20() {
        Class<?>[] pTypes = {};
        return MethodType.methodType(class_124.class, pTypes);
    }

    /**
     * Slot 33, the highest index, which is why cells has 34 entries.
     */
    private static void popPoseB(class_4587 ps) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.callSite(
                        bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), "",
                        1, 937998109), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(ps);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One cached link result per wrapper slot, holding either a value or the LinkageError raised
     * while linking.
     */
    private static final class Linkage {
        /**
         * Indexes 0 to 33, one per wrapper. A new wrapper needs an unused index and a larger
         * array, or get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(34);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty slot. If two threads link at once, both may
         * run the bootstrap, but both return the first stored Linkage and the other result is
         * dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error instance on every call.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments and checks the result before it is cached.
         */
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // arguments[2] is the MethodType, since the array starts with the lookup and the
                // name.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Requires at least two parameters with Lookup first. Otherwise it fails with a
                // BootstrapMethodError that the wrapper caches.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity for the Class in arguments[2] checks its
                // type. A non-String result throws ClassCastException, which is then wrapped in
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective failure into the matching LinkageError. Example:
         * NoSuchMethodException becomes NoSuchMethodError with the same message and, having no
         * cause, is chained to the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is, without a new wrapper.
            if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is erased, so the cast is unchecked and any throwable, checked or not, leaves
         * unwrapped. It never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
