/*
 * Draws a countdown ring with a seconds label on the in-game screen. read stores a duration from a
 * tag and a start time in two static fields; render, called each frame with a graphics context,
 * turns the elapsed time into a fraction, sweeps three concentric arcs up to that fraction and
 * prints the seconds left at the ring's centre. When the time runs out, render calls clear, and
 * later frames return at once until read runs again. Every engine call, math call and string
 * constant goes through a private helper that links it once through a bootstrap handle and caches
 * the result or the LinkageError in one slot of Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.minecraft.class_2487;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_293.class_5596;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4587.class_4665;
import net.minecraft.class_4588;
import net.minecraft.class_5944;
import net.minecraft.class_638;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

public final class RouletteHud {
    /**
     * Mid-line radius of the ring; render puts the inner and outer edges of the solid band
     * RADIUS_STEP / 2 either side of it, at 14.25 and 16.75.
     */
    private static final float RADIUS_BASE = 15.5f;
    /**
     * Thickness of the fully opaque band between the inner and outer radii.
     */
    private static final float RADIUS_STEP = 2.5f;
    /**
     * Width of each soft edge, drawn inside the inner radius and outside the outer one, where
     * alpha falls from 1 to 0.
     */
    private static final float HALF_STEP = 0.5f;
    /**
     * Number of vertex pairs for a full sweep; render scales it by progress, so a partial arc uses
     * proportionally fewer pairs.
     */
    private static final int SEGMENT_COUNT = 96;
    /**
     * Vertical shift of the ring centre below the middle of the scaled screen.
     */
    private static final int TEXT_OFFSET = 32;

    /**
     * Clock reading taken by the last read; render subtracts it from the current reading to get
     * the elapsed time.
     */
    private static double startTime;
    /**
     * Length of the current countdown, compared directly with the elapsed clock difference; zero
     * or less means render draws nothing. read sets it and clear resets it.
     */
    private static int durationTicks;

    /**
     * Private constructor, because the class only has static members.
     */
    private RouletteHud() {
    }

    /**
     * Lee la duración del tag y guarda el instante de inicio.
     */
    public static void read(class_2487 tag) {
        getClient();
        // The tag key comes from durationKey, which resolves a constant once and caches it in cell
        // 3.
        durationTicks = readInt(tag, durationKey());
        // The start time is taken after the duration is stored, so render measures elapsed time
        // from this call.
        startTime = ClientClock.partialGameTime();
    }

    /**
     * Zeroing the duration is enough to stop drawing, because render's first check returns on any
     * value of zero or less. startTime is left as is, and the next read overwrites it.
     */
    public static void clear() {
        durationTicks = 0;
    }

    static void render(class_332 graphics, float tickDelta) {
            // This early return runs before any engine call, so an idle HUD costs one field read
            // per frame.
            if (durationTicks <= 0) {
                return;
            }
        class_310 client = currentClient();
            // Drawing is skipped while getWorld returns null for the client, or while isHidden
            // reports true for that client's options.
            if (getWorld(client) == null || isHidden(getOptions(client))) {
                return;
            }

        // The difference is in the same clock units as durationTicks. It stays a fraction between
        // ticks, so the ring moves smoothly within a tick.
        float elapsed = (float) (ClientClock.partialGameTime() - startTime);
            // Once the countdown is over, clearing here makes every later frame take the cheap
            // return at the top. For example, with a duration of 100 and an elapsed time of 100.3,
            // the ring is cleared instead of drawn.
            if (elapsed >= durationTicks) {
                clear();
                return;
            }

        // The upper bound is already kept by the check above, so the clamp mainly stops a negative
        // elapsed time from giving a negative sweep. For example, an elapsed time of 25 out of 100
        // gives 0.25.
        float progress = clamp(elapsed / durationTicks, 0f, 1f);
        int width = getScaledWidth(graphics);
        int height = getScaledHeight(graphics);
            int centerX = width / 2;
            // The ring centre sits TEXT_OFFSET units below the screen centre; the label below is
            // centred on this same point.
            int centerY = height / 2 + TEXT_OFFSET;

        // The pose is pushed before the matrix is read, so the matrix below is the one from the
        // newly pushed top entry.
        pushPose(graphics);
        // vertexA and vertexB pass this matrix with every vertex, so the arcs follow whatever
        // transform the top pose entry holds.
        Matrix4f matrix = positionMatrix(last(getPoseStack(graphics)));
        // Worked values: progress 0.5 gives round(48) + 1 = 49 pairs, and progress 0.99 gives 96.
        // At progress 0, round gives 0, the sum is 1, and the floor of 2 applies, which keeps
        // segments - 1 in drawArc from being zero.
        int visibleSegments = Math.max(2, Math.round(SEGMENT_COUNT * progress) + 1);

        // With the constants above, inner is 15.5 - 1.25 = 14.25 and outer is 15.5 + 1.25 = 16.75.
        float inner = RADIUS_BASE - RADIUS_STEP / 2;
        float outer = RADIUS_BASE + RADIUS_STEP / 2;

        // A method reference is passed, so getShader runs only when the receiver of the supplier
        // calls it.
        setShader(RouletteHud::shader);
        // Blending must be on for the alpha-0 vertices of the edge bands to fade out instead of
        // drawing solid.
        enableBlend();
        defaultBlendFunc();

            // The inner edge band runs from 13.75 at alpha 0 to 14.25 at alpha 1.
            drawArc(matrix, centerX, centerY, inner - HALF_STEP, 0f, inner, 1f, visibleSegments, progress);
            // The solid band is fully opaque at both radii.
            drawArc(matrix, centerX, centerY, inner, 1f, outer, 1f, visibleSegments, progress);
            // The outer edge band runs from 16.75 at alpha 1 to 17.25 at alpha 0.
            drawArc(matrix, centerX, centerY, outer, 1f, outer + HALF_STEP, 0f, visibleSegments, progress);

        // Blending is turned off once the three arcs are submitted and before the label is drawn.
        disableBlend();

        class_327 textRenderer = getTextRenderer(client);
        // The division by 20 turns the remaining ticks into seconds. For example, a duration of
        // 100 with an elapsed time of 40 leaves 60 ticks, shown as 3.0 seconds.
        float remainingSeconds = (durationTicks - elapsed) / 20f;
        // Locale.ROOT keeps the number formatting the same whatever locale the user has set, such
        // as the decimal separator.
        String label = String.format(Locale.ROOT, formatPattern(), remainingSeconds);
        int textWidth = getTextWidth(textRenderer, label);
        // Integer halving of the measured width centres the label horizontally on the ring.
        int textX = centerX - textWidth / 2;
        // The label's top is placed 4 units above the ring centre.
        int textY = centerY - 4;
        // All four channels are at full value; the return value of drawText is not used here.
        drawText(graphics, textRenderer, label, textX, textY, 0xFFFFFFFF);
    }

    /**
     * Emits one arc as pairs of vertices, first at radiusOuter and then at radiusInner, with their
     * own alphas. The arc runs from angle 0 to 2π · progress, with segments pairs spread evenly,
     * and is drawn in one draw call.
     */
    private static void drawArc(Matrix4f matrix, float centerX, float centerY,
                                float radiusInner, float alphaInner,
                                float radiusOuter, float alphaOuter,
                                int segments, float progress) {
        // Each arc gets its own buffer from the tessellator, built with the mode and format
        // returned by drawMode and vertexFormat.
        class_287 buffer = beginBuffer(getTessellator(), drawMode(), vertexFormat());
            for (int i = 0; i < segments; i++) {
                // 6.2831855f is 2π as a float. The expression is evaluated left to right in float,
                // so i / (segments - 1) is not an integer division. For example, with segments 49
                // and progress 0.5, i = 48 gives 2π · 0.5 = π, half a turn. With segments of 1,
                // the division would be 0 / 0 and the angle would be NaN.
                float angle = 6.2831855f * progress * i / (segments - 1);
                float sin = sin(angle);
                float cos = cos(angle);
            // The x offset uses sin and the y offset uses −cos, so angle 0 lands at centerY −
            // radius, straight above the centre when y grows downward. Growing angles then move
            // toward +x.
            colorA(vertexA(buffer, matrix, centerX + sin * radiusOuter, centerY - cos * radiusOuter, 0f), 1f, 1f, 1f, alphaOuter);
            // The inner vertex follows the outer one at the same angle, so each iteration adds one
            // outer and inner pair to the buffer.
            colorB(vertexB(buffer, matrix, centerX + sin * radiusInner, centerY - cos * radiusInner, 0f), 1f, 1f, 1f, alphaInner);
            }
        // end turns the builder into a finished buffer, which draw then submits; the builder is
        // not used after this.
        draw(end(buffer));
    }

    /**
     * Adapts getShader to the Supplier that setShader takes.
     */
    private static class_5944 shader() {
        return getShader();
    }

    /**
     * Shows the pattern shared by every linked helper below. The first call reads its slot in
     * Linkage.cells and, if the slot is empty, builds a CallSite through bootstrap and stores it.
     * Every call then invokes the site's target. Errors that are not LinkageErrors escape without
     * being cached, so a later call tries linking again.
     */
    private static class_310 getClient() {
        // Slot 0 belongs to this helper alone; currentClient links the same arguments into slot 5
        // and caches them separately.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments given to the bootstrap handle are: this class's lookup, an empty
                // name, the expected MethodType, an empty string and two ints. Linkage.site checks
                // the returned target against the MethodType.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor1(),
                        "",
                        0, 98174778), null);
            } catch (LinkageError error) {
                // A failure is cached as well, so every later call rethrows the same error from
                // get without linking again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match the target exactly. Here that is
            // no arguments and a class_310 result, the same as descriptor1, which site has already
            // checked.
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, unchanged.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static bootstrap method on iioii once and caches the handle in slot 1; every
     * call-site helper fetches it through here.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The lookup is by the empty name and the exact type descriptor0.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", descriptor0()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports a failed lookup as a checked exception; failure turns it into
                // the matching LinkageError so it can be cached like the other errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get rethrows a cached error, so a failed lookup makes every linked helper fail with that
        // same error.
        return (MethodHandle) linked.get();
    }

    /**
     * Parameter order matches the array that each helper passes to Linkage.site: lookup, name,
     * MethodType, string, int, int. Because of this order, the MethodType that site checks is at
     * index 2.
     */
    private static MethodType descriptor0() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * No arguments and a class_310 result; getClient and currentClient both use it.
     */
    private static MethodType descriptor1() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_310.class, parameterTypes);
    }

    /**
     * Linked in slot 2; the tag and the key are passed through to the target.
     */
    private static int readInt(class_2487 tag, String key) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor2(),
                        "",
                        1, 138774916), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The call's static types, (class_2487, String) returning int, must match descriptor2
            // exactly, or invokeExact throws WrongMethodTypeException.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(tag, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Matches the tag and key arguments of readInt and its int result.
     */
    private static MethodType descriptor2() {
        Class<?>[] parameterTypes = {class_2487.class, String.class};
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Unlike the call-site helpers, this slot caches the String value itself, so every later call
     * returns it without invoking anything.
     */
    private static String durationKey() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // The requested class at index 2 is String.class; Linkage.constant uses it to
                // check the bootstrap result.
                linked = Linkage.keep(3,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 1388931299), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Resolves, once, the static method on iioii that produces constants, cached in slot 4;
     * durationKey and formatPattern use it.
     */
    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", descriptor3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches the array passed to Linkage.constant: lookup, name, requested Class, string, int,
     * returning String.
     */
    private static MethodType descriptor3() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * The link arguments are the same as getClient's, but the slot is 5, so this helper links and
     * caches its own site.
     */
    private static class_310 currentClient() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor1(),
                        "",
                        0, 98174778), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked in slot 6. render treats a null result as reason to skip drawing.
     */
    private static class_638 getWorld(class_310 client) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor4(),
                        "",
                        3, -1943737988), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_310 and returns a class_638.
     */
    private static MethodType descriptor4() {
        Class<?>[] parameterTypes = {class_310.class};
        return MethodType.methodType(class_638.class, parameterTypes);
    }

    /**
     * Linked in slot 7; the boolean result decides whether render returns early.
     */
    private static boolean isHidden(class_315 options) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor5(),
                        "",
                        3, 1810084662), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(options);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_315 and returns a primitive boolean, so the call in isHidden casts to boolean
     * rather than Boolean.
     */
    private static MethodType descriptor5() {
        Class<?>[] parameterTypes = {class_315.class};
        return MethodType.methodType(boolean.class, parameterTypes);
    }

    /**
     * Linked in slot 8; its result is passed straight to isHidden in render.
     */
    private static class_315 getOptions(class_310 client) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor6(),
                        "",
                        3, -1013166998), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_315) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType descriptor6() {
        Class<?>[] parameterTypes = {class_310.class};
        return MethodType.methodType(class_315.class, parameterTypes);
    }

    /**
     * Linked in slot 9. The three floats are passed unboxed, matching descriptor7.
     */
    private static float clamp(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor7(),
                        "",
                        0, 442076815), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Three float parameters and a float result, all primitive, as invokeExact in clamp requires.
     */
    private static MethodType descriptor7() {
        Class<?>[] parameterTypes = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, parameterTypes);
    }

    /**
     * Linked in slot 10; render halves the result to get the horizontal centre.
     */
    private static int getScaledWidth(class_332 graphics) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor8(),
                        "",
                        1, -1577666118), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * getScaledWidth and getScaledHeight share this type but link through different bootstrap ints
     * and slots.
     */
    private static MethodType descriptor8() {
        Class<?>[] parameterTypes = {class_332.class};
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Linked in slot 11; render adds TEXT_OFFSET to half of this value for the ring centre.
     */
    private static int getScaledHeight(class_332 graphics) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor8(),
                        "",
                        1, 1453707610), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked in slot 12. The call below is a statement, so invokeExact treats its return type as
     * void, matching descriptor9.
     */
    private static void pushPose(class_332 graphics) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor9(),
                        "",
                        1, -1090833586), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(graphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_332 and returns nothing.
     */
    private static MethodType descriptor9() {
        Class<?>[] parameterTypes = {class_332.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Linked in slot 13; render uses the returned matrix for every vertex of all three arcs.
     */
    private static Matrix4f positionMatrix(class_4587.class_4665 entry) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor10(),
                        "",
                        1, -2143287547), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Matrix4f) ((CallSite) linked.get()).getTarget().invokeExact(entry);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a pose stack entry and returns the joml Matrix4f.
     */
    private static MethodType descriptor10() {
        Class<?>[] parameterTypes = {class_4587.class_4665.class};
        return MethodType.methodType(Matrix4f.class, parameterTypes);
    }

    /**
     * Linked in slot 14; render passes it the stack from getPoseStack.
     */
    private static class_4587.class_4665 last(class_4587 stack) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor11(),
                        "",
                        1, -946387401), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_4587 and returns its nested class_4665 entry type.
     */
    private static MethodType descriptor11() {
        Class<?>[] parameterTypes = {class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, parameterTypes);
    }

    /**
     * Linked in slot 15; render calls it after pushPose.
     */
    private static class_4587 getPoseStack(class_332 graphics) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor12(),
                        "",
                        1, 1149964242), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(graphics);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_332 and returns a class_4587.
     */
    private static MethodType descriptor12() {
        Class<?>[] parameterTypes = {class_332.class};
        return MethodType.methodType(class_4587.class, parameterTypes);
    }

    /**
     * Linked in slot 16. The raw Supplier parameter matches descriptor13, which declares Supplier
     * with no type argument.
     */
    private static void setShader(Supplier shader) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor13(),
                        "",
                        0, 1291368015), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(shader);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a Supplier and returns nothing.
     */
    private static MethodType descriptor13() {
        Class<?>[] parameterTypes = {Supplier.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Linked in slot 17. It has no arguments and returns void, like defaultBlendFunc and
     * disableBlend, which differ only in their slots and bootstrap ints.
     */
    private static void enableBlend() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor14(),
                        "",
                        0, 1125765440), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a void result; the three blend helpers share it.
     */
    private static MethodType descriptor14() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Linked in slot 18; render calls it right after enableBlend and before any arc is drawn.
     */
    private static void defaultBlendFunc() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor14(),
                        "",
                        0, 1776937016), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked in slot 19; render calls it once all three arcs are drawn.
     */
    private static void disableBlend() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor14(),
                        "",
                        0, -1106246565), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked in slot 20; render uses the result both to measure and to draw the label.
     */
    private static class_327 getTextRenderer(class_310 client) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor15(),
                        "",
                        3, 1391519944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (class_327) ((CallSite) linked.get()).getTarget().invokeExact(client);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_310 and returns a class_327.
     */
    private static MethodType descriptor15() {
        Class<?>[] parameterTypes = {class_310.class};
        return MethodType.methodType(class_327.class, parameterTypes);
    }

    /**
     * Cached in slot 21 as a String value. render passes it to String.format with a single float
     * argument.
     */
    private static String formatPattern() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1587050550), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Linked in slot 22. The int result is returned but not used by render.
     */
    private static int drawText(class_332 graphics, class_327 textRenderer, String text, int x, int y, int color) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor16(),
                        "",
                        1, 1729008182), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(graphics, textRenderer, text, x, y, color);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The parameter order is graphics, renderer, text, x, y, colour, with an int result, as in
     * drawText.
     */
    private static MethodType descriptor16() {
        Class<?>[] parameterTypes = {class_332.class, class_327.class, String.class, int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Linked in slot 23; render halves the result to centre the label.
     */
    private static int getTextWidth(class_327 textRenderer, String text) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor17(),
                        "",
                        1, 850959481), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(textRenderer, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the renderer and the text and returns an int width.
     */
    private static MethodType descriptor17() {
        Class<?>[] parameterTypes = {class_327.class, String.class};
        return MethodType.methodType(int.class, parameterTypes);
    }

    /**
     * Linked in slot 24; drawArc calls it once per arc, so each arc starts a fresh builder.
     */
    private static class_287 beginBuffer(class_289 tessellator, class_293.class_5596 mode, class_293 format) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor18(),
                        "",
                        1, 884003596), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(tessellator, mode, format);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the tessellator, the draw mode and the vertex format, in that order, and returns a
     * class_287.
     */
    private static MethodType descriptor18() {
        Class<?>[] parameterTypes = {class_289.class, class_293.class_5596.class, class_293.class};
        return MethodType.methodType(class_287.class, parameterTypes);
    }

    /**
     * Linked in slot 25 and called with no arguments; drawArc passes its result straight to
     * beginBuffer.
     */
    private static class_289 getTessellator() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor19(),
                        "",
                        0, -143555780), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a class_289 result.
     */
    private static MethodType descriptor19() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_289.class, parameterTypes);
    }

    /**
     * Linked in slot 26 with no arguments; its result decides how beginBuffer groups the vertex
     * pairs that drawArc emits.
     */
    private static class_293.class_5596 drawMode() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor20(),
                        "",
                        2, 1496399014), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a result of the nested class_5596 type.
     */
    private static MethodType descriptor20() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_293.class_5596.class, parameterTypes);
    }

    /**
     * Linked in slot 27 with no arguments; the format must accept the position and colour values
     * that drawArc writes for each vertex.
     */
    private static class_293 vertexFormat() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor21(),
                        "",
                        2, 711255333), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a class_293 result.
     */
    private static MethodType descriptor21() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_293.class, parameterTypes);
    }

    /**
     * Linked in slot 28; sin and cos share descriptor22 but use their own bootstrap ints and
     * slots.
     */
    private static float sin(float angle) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor22(),
                        "",
                        0, 1500316337), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes one float and returns one float, for sin and cos.
     */
    private static MethodType descriptor22() {
        Class<?>[] parameterTypes = {float.class};
        return MethodType.methodType(float.class, parameterTypes);
    }

    /**
     * Linked in slot 29; drawArc negates its result for the y offset.
     */
    private static float cos(float angle) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor22(),
                        "",
                        0, -1436212495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(angle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked in slot 30; it gets the outer vertex of each pair and passes the vertex on.
     */
    private static class_4588 colorA(class_4588 vertex, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor23(),
                        "",
                        1, 1996781900), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the vertex and four float channels and returns a class_4588, so calls can be chained.
     */
    private static MethodType descriptor23() {
        Class<?>[] parameterTypes = {class_4588.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameterTypes);
    }

    /**
     * Linked in slot 31; it adds the outer vertex position of each pair, transformed by the pose
     * matrix.
     */
    private static class_4588 vertexA(class_287 buffer, Matrix4f matrix, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor24(),
                        "",
                        1, 920631512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, matrix, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes the buffer, the matrix and x, y, z, and returns the vertex for chaining.
     */
    private static MethodType descriptor24() {
        Class<?>[] parameterTypes = {class_287.class, Matrix4f.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameterTypes);
    }

    /**
     * Uses the same link arguments as colorA but slot 32, so the inner vertex call links its own
     * site.
     */
    private static class_4588 colorB(class_4588 vertex, float red, float green, float blue, float alpha) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor23(),
                        "",
                        1, 1996781900), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(vertex, red, green, blue, alpha);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses the same link arguments as vertexA but slot 33, for the inner vertex of each pair.
     */
    private static class_4588 vertexB(class_287 buffer, Matrix4f matrix, float x, float y, float z) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor24(),
                        "",
                        1, 920631512), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(buffer, matrix, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked in slot 34; it receives the finished buffer from end.
     */
    private static void draw(class_9801 buffer) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor25(),
                        "",
                        0, 488717264), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_9801 and returns nothing.
     */
    private static MethodType descriptor25() {
        Class<?>[] parameterTypes = {class_9801.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Linked in slot 35; it turns the builder into the class_9801 that draw takes.
     */
    private static class_9801 end(class_287 buffer) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor26(),
                        "",
                        1, 592455988), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(buffer);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a class_287 and returns a class_9801.
     */
    private static MethodType descriptor26() {
        Class<?>[] parameterTypes = {class_287.class};
        return MethodType.methodType(class_9801.class, parameterTypes);
    }

    /**
     * Linked in slot 36; only the shader supplier calls it.
     */
    private static class_5944 getShader() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(), "", descriptor27(),
                        "",
                        0, -1336995826), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (class_5944) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a class_5944 result.
     */
    private static MethodType descriptor27() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(class_5944.class, parameterTypes);
    }

    /**
     * Guarda, una vez por celda, el resultado (o el error) de enlazar cada llamada dinámica.
     */
    private static final class Linkage {
        /**
         * One slot per linked helper, indexed 0 to 36. Each slot is written at most once, by keep.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(37);
        /**
         * A CallSite, MethodHandle or constant String; it is null when error is set.
         */
        final Object value;
        /**
         * The cached linkage failure; when it is set, get throws it on every call.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so if two threads link at once the first stored
         * result wins and both callers get it back. The losing thread's result is thrown away.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * This is where a cached failure comes back: the same error object is thrown on each call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap handle with the given arguments and checks the result before it is
         * cached. Index 2 holds the requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite fails here. The exception is a RuntimeException,
                // so the catch below wraps it in a BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target's type must equal the requested MethodType. A mismatch is wrapped the
                // same way, so the helpers only ever see a LinkageError.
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
         * Produces a constant: index 2 holds the requested Class, and the bootstrap's result must
         * be an instance of it.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters, the first being a Lookup;
                // otherwise the bootstrap is not called at all.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through an identity handle of the requested class casts it. A
                // wrong type raises ClassCastException, which the catch below wraps in a
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps the exception from a failed reflective lookup to the matching LinkageError subtype
         * so it can be cached and rethrown.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // If the cause is already a LinkageError, it is returned as is, without a new wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default. Each check below replaces it only when
            // the exception matches that check's exception type.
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
            // The new error keeps the underlying cause if there is one, otherwise the reflective
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast to T is erased, so the original throwable is rethrown unchanged and
         * without being declared. The RuntimeException return type lets callers write throw
         * pass(...) so the compiler accepts the end of the method.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
