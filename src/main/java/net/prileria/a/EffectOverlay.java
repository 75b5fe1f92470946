/*
 * Drives a full-screen shader overlay whose strength follows two status effects on the local
 * player and a warmup timer started by markStart. updateTarget prepares targetA from the main
 * render target. render returns early until targetA exists; once it does, it prepares targetB,
 * fills three four-float uniforms and draws a quad spanning -1..1 between saved and restored
 * engine state. Each engine call goes through a private helper that resolves a CallSite on first
 * use and caches it, or the LinkageError it raised, in one cell of Linkage.cells. The static
 * fields shader, targetA, targetB and startTime are shared by every call without locking.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.minecraft.class_1293;
import net.minecraft.class_276;
import net.minecraft.class_284;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_5944;
import net.minecraft.class_6367;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_9801;

public final class EffectOverlay {
    /**
     * A value of 0 means "not started". elapsedSeconds then returns 1,000,000, which is far past
     * WARMUP_SECONDS, so only an active effect keeps the overlay alive, and both alpha and entry
     * in render are 0.
     */
    private static long startTime = 0;
    /**
     * Effect level, in seconds, at which the primary strength saturates. A level of 7.5 gives
     * smoothstep t=0.5 and strength 0.5; any level of 15 or more gives 1.
     */
    private static final float FIRST_EFFECT_MAX = 15.0f;
    /**
     * Saturation level for the second effect. A level of 5 seconds gives 0.5; any level of 10 or
     * more gives 1.
     */
    private static final float SECOND_EFFECT_MAX = 10.0f;
    /**
     * For this many seconds after markStart, isActive stays true even with neither effect present.
     * Over the same window, entry in render fades from 1 at 2 s to 0 at this value.
     */
    private static final float WARMUP_SECONDS = 12.0f;

    /**
     * Null until setShader is called, and both updateTarget and render do nothing while it is
     * null.
     */
    private static class_5944 shader = null;
    /**
     * Created lazily by updateTarget at the main target's size. render refuses to run while this
     * is null, and later passes one of its values to the third vertexAttribute slot.
     */
    private static class_6367 targetA = null;
    /**
     * Created or resized by render on every call through ensureTarget, so it always matches the
     * main target's size before the blit.
     */
    private static class_6367 targetB = null;

    private EffectOverlay() {}

    /**
     * Passing null switches updateTarget and render off again. No synchronization is used; render
     * copies the field into a local once per frame before using it.
     */
    public static void setShader(class_5944 s) {
        shader = s;
    }

    /**
     * Stores the wall-clock time in milliseconds. elapsedSeconds measures from this value, so
     * calling it again restarts the warmup window and the alpha fade.
     */
    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

    /**
     * After this call elapsedSeconds reports 1,000,000, which ends the warmup immediately and
     * drives alpha and entry to 0 in render.
     */
    static void reset() {
        startTime = 0;
    }

    /**
     * Returns the remaining duration, in seconds, of the primary effect on the local player.
     */
    public static float getStrength() {
        // Uses the same rules as getEffectLevel: 0 with no player or no effect instance, and
        // 1,000,000 for an infinite effect. The second effect is not consulted here.
        float first = getEffectLevel(ModStatusEffects.byte__2);
        return first;
    }

    /**
     * Divides getDuration by 20 to produce seconds, so a duration of 300 gives 15.0, which exactly
     * saturates FIRST_EFFECT_MAX in render.
     */
    private static float getEffectLevel(class_6880 type) {
        class_310 mc = client();
        // With no player, the level is 0, which makes smoothstep give 0 strength rather than
        // passing null into the effect lookup.
        if (localPlayer(mc) == null) return 0.0f;
        // The player is fetched again through a separate cell (4). That cell shares bootstrap
        // arguments with localPlayer's cell 2, so both resolve the same way.
        class_1293 effect = getEffectInstance(localPlayer2(mc), type);
        if (effect == null) return 0.0f;
        // Infinite effects report 1,000,000 so that smoothstep against either maximum clamps to
        // exactly 1.
        if (isInfinite(effect)) return 1_000_000f;
        return getDuration(effect) / 20.0f;
    }

    private static float elapsedSeconds() {
        // Maps the sentinel 0 to 1,000,000 s instead of the time since the epoch. For example,
        // 3500 ms after markStart this returns 3.5.
        return startTime == 0 ? 1_000_000f : (System.currentTimeMillis() - startTime) / 1000.0f;
    }

    private static boolean isActive() {
        // True only when the world is non-null and at least one of these holds: still within
        // warmup, or either effect level is above 0. Because || short-circuits left to right, both
        // effect lookups are skipped during warmup.
        return world(client2()) != null &&
                (elapsedSeconds() < WARMUP_SECONDS || getEffectLevel(ModStatusEffects.byte__2) > 0.0f || getEffectLevel(ModStatusEffects.case__2) > 0.0f);
    }

    /**
     * Cubic Hermite ease between {@code edge0} and {@code edge1}.
     */
    private static float smoothstep(float edge0, float edge1, float x) {
        // Clamps the normalized position into 0..1 first, so inputs before edge0 give exactly 0
        // and inputs past edge1 give exactly 1. All callers here pass distinct edges.
        float t = Math.max(0.0f, Math.min(1.0f, (x - edge0) / (edge1 - edge0)));
        // Applies the 3t²−2t³ curve. For example, t=0.25 gives 0.0625×2.5=0.15625 and t=0.5 gives
        // 0.5.
        return t * t * (3.0f - 2.0f * t);
    }

    /**
     * Must pass its guards on at least one frame before render does anything, since render returns
     * while targetA is null.
     */
    public static void updateTarget() {
        if (!isActive() || shader == null) {
            return;
        }

        class_276 main = mainRenderTarget(client3());
        // ensureTarget may return a new object when targetA is null, so the result is stored back
        // into the field.
        targetA = ensureTarget(targetA, main);

        // syncTexture runs before the main target is switched with false. render later makes the
        // same false call on the main target after its own blit.
        syncTexture(targetA, main);
        setTargetEnabled(main, false);
    }

    public static void render() {
        // Also returns while targetA is still null, which is the case until updateTarget has run
        // past its own guards once.
        if (!isActive() || shader == null || targetA == null) {
            return;
        }

        class_310 mc = client4();
        class_276 main = mainRenderTarget2(mc);
        // targetB is checked against the main target's size on every frame, so a window resize is
        // picked up before the blit reads its dimensions.
        targetB = ensureTarget(targetB, main);

        // The two setParameter calls (cells 15 and 17) share bootstrap arguments. Each pairs a
        // fixed int key with an int read from main and from targetB respectively.
        setParameter(36008, targetWidth(main));
        setParameter2(36009, textureWidth(targetB));
        // The source rectangle runs from 0,0 to main's size and the destination rectangle from 0,0
        // to targetB's size, followed by two fixed ints.
        blit(0, 0, targetWidth2(main), targetHeight(main), 0, 0, textureWidth2(targetB), textureHeight(targetB), 16640, 9728);
        setTargetEnabled2(main, false);

        // Clamped to 10000 so that the 1,000,000 sentinel reaches the shader as a finite 10000.
        // Both fades are already 0 past 12 s, so the clamp changes only the age value itself.
        float age = elapsedSeconds();
        float maxAge = 10000.0f;
        float age2 = Math.min(age, maxAge);
        // The second effect scales to 0..1. Five seconds remaining gives 0.5; no effect or no
        // player gives 0.
        float secondStrength = smoothstep(0.0f, SECOND_EFFECT_MAX, getEffectLevel(ModStatusEffects.case__2));
        float primaryStrength = smoothstep(0.0f, FIRST_EFFECT_MAX, getEffectLevel(ModStatusEffects.byte__2));
        // alpha is 1 at markStart, 0.5 at 0.45 s (t=0.5) and 0 from 0.9 s onward.
        float alpha = 1.0f - smoothstep(0.0f, 0.9f, age2);
        // entry stays 1 until 2 s, reaches 0.5 at 7 s (t=(7−2)/10=0.5) and is 0 from 12 s onward.
        float entry = 1.0f - smoothstep(2.0f, WARMUP_SECONDS, age2);

        // This local copy is what the lambda captures, so a later setShader cannot change what the
        // supplier returns, and all three uniform writes target the same shader.
        class_5944 shader = EffectOverlay.shader;
        recordRenderCall(() -> shader);
        // The first vector holds (0, second strength, primary strength, alpha). A shader that
        // lacks a uniform of this name is skipped by setUniform.
        setUniform(shader, constant0(), 0.0f, secondStrength, primaryStrength, alpha);
        // The second vector holds main's two ints, a fixed 0.05, and the float from
        // gameRendererScale, all read from the same mc value.
        setUniform(shader, constant1(), targetWidth3(main), targetHeight2(main), 0.05f, gameRendererScale(gameRenderer(mc)));
        // The third vector holds (entry, clamped age, 0, 0).
        setUniform(shader, constant2(), entry, age2, 0.0f, 0.0f);

        // The current values for indices 0, 1 and 2 are read before they are overwritten. The same
        // three values are written back after the draw, so surrounding code sees them unchanged.
        int t0 = slotOf(0);
        int t1 = slotOf2(1);
        int t2 = slotOf3(2);
        // The three writes use cells 37, 39 and 41. These share bootstrap arguments with the
        // restoring writes in cells 57–59, so the restore goes through the same target.
        vertexAttribute(0, textureWidth4(targetB));
        vertexAttribute2(1, textureHeight2(targetB));
        vertexAttribute3(2, textureWidth5(targetA));
        // The four setup calls run in this order, and the teardown mirrors them after the draw:
        // restoreState, depth test true, cleanupRender.
        prepareRender();
        endRenderPass();
        setDepthTest(false);
        resetState();

        // The corners (-1,-1), (1,-1), (1,1) and (-1,1) at z 0 are added in counter-clockwise
        // order and span the full -1..1 range on both axes. endBuffer's result goes directly to
        // drawBuffer.
        class_289 tessellator = tessellator();
        class_287 quad = beginBuffer(tessellator, drawMode(), vertexFormat());
        vertex(quad, -1.0f, -1.0f, 0.0f);
        vertex2(quad, 1.0f, -1.0f, 0.0f);
        vertex3(quad, 1.0f, 1.0f, 0.0f);
        vertex4(quad, -1.0f, 1.0f, 0.0f);
        drawBuffer(endBuffer(quad));

        // Each index is restored to the value saved before the draw, in the same 0, 1, 2 order.
        vertexAttribute4(0, t0);
        vertexAttribute5(1, t1);
        vertexAttribute6(2, t2);
        restoreState();
        // The depth test goes back to true through cell 61, which shares bootstrap arguments with
        // the false call in cell 45.
        setDepthTest2(true);
        cleanupRender();
    }

    /**
     * When width and height already match, returns target untouched. Otherwise it creates or
     * resizes the target and applies filter 9729 again. A new object is returned when target is
     * null, so callers must store the result.
     */
    private static class_6367 ensureTarget(class_6367 target, class_276 main) {
        if (target == null) {
            // The new target takes main's width and height, the literal true, and the boolean from
            // flagValue.
            target = new class_6367(targetWidth6(main), targetHeight3(main), true, flagValue());
            setFilter(target, 9729);
        } else if (textureWidth7(target) != targetWidth7(main) || textureHeight4(target) != targetHeight5(main)) {
            // Filter 9729 is applied again after the resize, exactly as on creation.
            resize(target, targetWidth8(main), targetHeight6(main), flagValue2());
            setFilter2(target, 9729);
        }
        return target;
    }

    /**
     * Looks the uniform up by name on every call. A null result is skipped silently, so a shader
     * missing one of the three names still renders with the others.
     */
    private static void setUniform(class_5944 shader, String name, float x, float y, float z, float w) {
        class_284 uniform = getUniform(shader, name);
        if (uniform != null) {
            setUniformValues(uniform, x, y, z, w);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle shared by every call-site helper. The reflective lookup
     * runs at most once per winning store, and any failure is cached and rethrown on every later
     * call.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage.Linkage0 cached = Linkage.cells.get(1);
        if (cached == null) {
            try {
                // Finds a static method on iioii whose signature is type0.
                cached = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type0()), null);
            } catch (ReflectiveOperationException e) {
                // A ReflectiveOperationException is converted by failure into a LinkageError, so
                // it can be cached the same way as a direct LinkageError.
                cached = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                cached = Linkage.keep(1, null, e);
            }
        }
        // get throws the cached error if the lookup failed; otherwise the stored value is cast
        // back to MethodHandle.
        return (MethodHandle) cached.get();
    }

    private static MethodType type0() {
        // Parameter order is Lookup, String, MethodType, String, int, int. site receives its
        // arguments in this same order, so args[2] there is always the MethodType being linked.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class });
    }

    private static MethodType type1() {
        // Takes no arguments and returns class_310. It is shared by client, client2, client3 and
        // client4.
        return MethodType.methodType(class_310.class, new Class<?>[0]);
    }

    /**
     * Uses cell 0. client2, client3 and client4 (cells 8, 10 and 13) use identical bootstrap
     * arguments but are resolved and cached separately.
     */
    private static class_310 client() {
        Linkage.Linkage0 cached = Linkage.cells.get(0);
        if (cached == null) {
            try {
                // Passes this class's own lookup, the requested type and the two trailing ints
                // unchanged to the shared bootstrap. site rejects any result whose target type
                // differs from type1.
                cached = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), "", 0, 1999412818), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact requires the call's static type to match the target exactly. site has
            // already checked that the target equals type1, and the cast gives this call the type
            // ()class_310.
            return (class_310)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            // pass rethrows any Throwable unchanged. The throw keyword exists only so the compiler
            // sees that this method ends here.
            throw Linkage.pass(e);
        }
    }

    private static MethodType type2() {
        // Takes class_310 and returns class_746. It is used by localPlayer and localPlayer2.
        return MethodType.methodType(class_746.class, new Class<?>[] { class_310.class });
    }

    /**
     * Uses cell 2. A null result makes getEffectLevel return 0.
     */
    private static class_746 localPlayer(class_310 mc) {
        Linkage.Linkage0 cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), "", 3, -1228621655), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(2, null, e);
            }
        }
        try {
            return (class_746)((CallSite) cached.get()).getTarget().invokeExact(mc);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type3() {
        // Takes class_746 and class_6880, in that order, and returns class_1293.
        return MethodType.methodType(class_1293.class, new Class<?>[] { class_746.class, class_6880.class });
    }

    /**
     * Uses cell 3. A null result is treated by getEffectLevel as level 0.
     */
    private static class_1293 getEffectInstance(class_746 player, class_6880 type) {
        Linkage.Linkage0 cached = Linkage.cells.get(3);
        if (cached == null) {
            try {
                cached = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type3(), "", 1, 395152005), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(3, null, e);
            }
        }
        try {
            return (class_1293)((CallSite) cached.get()).getTarget().invokeExact(player, type);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 4, with the same bootstrap arguments as localPlayer. Each cell caches its own
     * CallSite.
     */
    private static class_746 localPlayer2(class_310 mc) {
        Linkage.Linkage0 cached = Linkage.cells.get(4);
        if (cached == null) {
            try {
                cached = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), "", 3, -1228621655), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(4, null, e);
            }
        }
        try {
            return (class_746)((CallSite) cached.get()).getTarget().invokeExact(mc);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type4() {
        // Takes class_1293 and returns boolean.
        return MethodType.methodType(boolean.class, new Class<?>[] { class_1293.class });
    }

    /**
     * Uses cell 5. A true result makes getEffectLevel return 1,000,000 without calling
     * getDuration.
     */
    private static boolean isInfinite(class_1293 effect) {
        Linkage.Linkage0 cached = Linkage.cells.get(5);
        if (cached == null) {
            try {
                cached = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type4(), "", 1, -1216920273), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(5, null, e);
            }
        }
        try {
            return (boolean)((CallSite) cached.get()).getTarget().invokeExact(effect);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type5() {
        // Takes class_1293 and returns int.
        return MethodType.methodType(int.class, new Class<?>[] { class_1293.class });
    }

    /**
     * Uses cell 6. getEffectLevel divides the result by 20.
     */
    private static int getDuration(class_1293 effect) {
        Linkage.Linkage0 cached = Linkage.cells.get(6);
        if (cached == null) {
            try {
                cached = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type5(), "", 1, -2110045834), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(6, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(effect);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type6() {
        // Takes class_310 and returns class_638.
        return MethodType.methodType(class_638.class, new Class<?>[] { class_310.class });
    }

    /**
     * Uses cell 7. A null result makes isActive false, so both updateTarget and render return
     * early.
     */
    private static class_638 world(class_310 mc) {
        Linkage.Linkage0 cached = Linkage.cells.get(7);
        if (cached == null) {
            try {
                cached = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), "", 3, 1459167663), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(7, null, e);
            }
        }
        try {
            return (class_638)((CallSite) cached.get()).getTarget().invokeExact(mc);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 8, and is called only from isActive.
     */
    private static class_310 client2() {
        Linkage.Linkage0 cached = Linkage.cells.get(8);
        if (cached == null) {
            try {
                cached = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), "", 0, 1999412818), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(8, null, e);
            }
        }
        try {
            return (class_310)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type7() {
        // Takes class_310 and returns class_276.
        return MethodType.methodType(class_276.class, new Class<?>[] { class_310.class });
    }

    /**
     * Uses cell 9 for updateTarget. mainRenderTarget2 (cell 14) has identical arguments and serves
     * render.
     */
    private static class_276 mainRenderTarget(class_310 mc) {
        Linkage.Linkage0 cached = Linkage.cells.get(9);
        if (cached == null) {
            try {
                cached = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type7(), "", 1, 991258011), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(9, null, e);
            }
        }
        try {
            return (class_276)((CallSite) cached.get()).getTarget().invokeExact(mc);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 10, and is called only from updateTarget.
     */
    private static class_310 client3() {
        Linkage.Linkage0 cached = Linkage.cells.get(10);
        if (cached == null) {
            try {
                cached = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), "", 0, 1999412818), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(10, null, e);
            }
        }
        try {
            return (class_310)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type8() {
        // Takes class_6367 then class_276, and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { class_6367.class, class_276.class });
    }

    /**
     * Uses cell 11. updateTarget passes targetA first and the main target second.
     */
    private static void syncTexture(class_6367 target, class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(11);
        if (cached == null) {
            try {
                cached = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type8(), "", 1, -2049608528), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(11, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(target, main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type9() {
        // Takes class_276 and boolean, and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { class_276.class, boolean.class });
    }

    /**
     * Uses cell 12. setTargetEnabled2 (cell 24) shares its arguments; both callers pass false.
     */
    private static void setTargetEnabled(class_276 main, boolean enable) {
        Linkage.Linkage0 cached = Linkage.cells.get(12);
        if (cached == null) {
            try {
                cached = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type9(), "", 1, 1458549992), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(12, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(main, enable);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 13. render reads it once and reuses the value for mainRenderTarget2 and
     * gameRenderer.
     */
    private static class_310 client4() {
        Linkage.Linkage0 cached = Linkage.cells.get(13);
        if (cached == null) {
            try {
                cached = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), "", 0, 1999412818), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(13, null, e);
            }
        }
        try {
            return (class_310)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 14, and is called only from render.
     */
    private static class_276 mainRenderTarget2(class_310 mc) {
        Linkage.Linkage0 cached = Linkage.cells.get(14);
        if (cached == null) {
            try {
                cached = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type7(), "", 1, 991258011), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(14, null, e);
            }
        }
        try {
            return (class_276)((CallSite) cached.get()).getTarget().invokeExact(mc);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type10() {
        // Takes (int, int) and returns void. It is shared by both setParameter helpers and all six
        // vertexAttribute helpers, whose trailing ints differ between the two groups.
        return MethodType.methodType(void.class, new Class<?>[] { int.class, int.class });
    }

    /**
     * Uses cell 15, and shares bootstrap arguments with setParameter2 in cell 17.
     */
    private static void setParameter(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(15);
        if (cached == null) {
            try {
                cached = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 751144766), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(15, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type11() {
        // Takes class_276 and returns int. It is shared by every targetWidth and targetHeight
        // helper.
        return MethodType.methodType(int.class, new Class<?>[] { class_276.class });
    }

    /**
     * Uses cell 16. Its trailing int differs from the one used by targetWidth2, 3, 6, 7 and 8, so
     * it is linked independently of them.
     */
    private static int targetWidth(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(16);
        if (cached == null) {
            try {
                cached = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, 1721567881), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(16, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 17, and is called second in render.
     */
    private static void setParameter2(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(17);
        if (cached == null) {
            try {
                cached = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 751144766), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(17, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type12() {
        // Takes class_6367 and returns int. It is shared by the textureWidth and textureHeight
        // helpers.
        return MethodType.methodType(int.class, new Class<?>[] { class_6367.class });
    }

    /**
     * Uses cell 18. Its trailing int differs from textureWidth2's.
     */
    private static int textureWidth(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(18);
        if (cached == null) {
            try {
                cached = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 3, -969719022), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(18, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type13() {
        // Ten int parameters, returning void.
        return MethodType.methodType(void.class, new Class<?>[] { int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class });
    }

    /**
     * Uses cell 19. render passes the source rectangle, then the destination rectangle, then two
     * fixed ints.
     */
    private static void blit(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j) {
        Linkage.Linkage0 cached = Linkage.cells.get(19);
        if (cached == null) {
            try {
                cached = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type13(), "", 0, -1012813572), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(19, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b, c, d, e, f, g, h, i, j);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 20, with the same arguments as targetWidth3, 6, 7 and 8 (cells 29, 63, 68 and 72).
     */
    private static int targetWidth2(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(20);
        if (cached == null) {
            try {
                cached = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, -1579646755), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(20, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 21, with the same arguments as targetHeight2, 3, 5 and 6 (cells 30, 64, 70 and
     * 73).
     */
    private static int targetHeight(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(21);
        if (cached == null) {
            try {
                cached = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, 1051761096), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(21, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 22, with the same arguments as textureWidth7 (cell 67), which ensureTarget
     * compares against targetWidth7.
     */
    private static int textureWidth2(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(22);
        if (cached == null) {
            try {
                cached = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 3, 1656453949), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(22, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 23, with the same arguments as textureHeight4 (cell 69) in ensureTarget.
     */
    private static int textureHeight(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(23);
        if (cached == null) {
            try {
                cached = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 3, -1232484701), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(23, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 24, and is called once per render after the blit.
     */
    private static void setTargetEnabled2(class_276 main, boolean enable) {
        Linkage.Linkage0 cached = Linkage.cells.get(24);
        if (cached == null) {
            try {
                cached = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type9(), "", 1, 1458549992), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(24, null, e);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(main, enable);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type14() {
        // Takes a Supplier and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { Supplier.class });
    }

    /**
     * Uses cell 25. The supplier render passes always yields the shader value captured for that
     * frame.
     */
    private static void recordRenderCall(Supplier<class_5944> supplier) {
        Linkage.Linkage0 cached = Linkage.cells.get(25);
        if (cached == null) {
            try {
                cached = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type14(), "", 0, -307195097), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(25, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(supplier);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type15() {
        // Parameter order is Lookup, String, Class, String, int, returning String. constant checks
        // only the first parameter and that there are at least two.
        return MethodType.methodType(String.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class });
    }

    /**
     * Uses cell 27. This is a separate bootstrap for the String constants, looked up and cached
     * the same way as bootstrapHandle.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage.Linkage0 cached = Linkage.cells.get(27);
        if (cached == null) {
            try {
                cached = Linkage.keep(27, MethodHandles.lookup().findStatic(iioii.class, "", type15()), null);
            } catch (ReflectiveOperationException e) {
                cached = Linkage.keep(27, null, Linkage.failure(e));
            } catch (LinkageError e) {
                cached = Linkage.keep(27, null, e);
            }
        }
        return (MethodHandle) cached.get();
    }

    /**
     * Uses cell 26. The String is resolved once and then served from the cell; render uses it as
     * the name of the first uniform vector.
     */
    private static String constant0() {
        Linkage.Linkage0 cached = Linkage.cells.get(26);
        if (cached == null) {
            try {
                cached = Linkage.keep(26, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -97911359), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(26, null, ex);
            }
        }
        return (String) cached.get();
    }

    /**
     * Uses cell 28, and supplies the name of the second uniform vector.
     */
    private static String constant1() {
        Linkage.Linkage0 cached = Linkage.cells.get(28);
        if (cached == null) {
            try {
                cached = Linkage.keep(28, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 34209404), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(28, null, ex);
            }
        }
        return (String) cached.get();
    }

    /**
     * Uses cell 29. It supplies the first int of the second uniform vector.
     */
    private static int targetWidth3(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(29);
        if (cached == null) {
            try {
                cached = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, -1579646755), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(29, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 30. It supplies the second int of the second uniform vector.
     */
    private static int targetHeight2(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(30);
        if (cached == null) {
            try {
                cached = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, 1051761096), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(30, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type16() {
        // Takes class_757 and returns float.
        return MethodType.methodType(float.class, new Class<?>[] { class_757.class });
    }

    /**
     * Uses cell 31. The float becomes the last component of the second uniform vector.
     */
    private static float gameRendererScale(class_757 renderer) {
        Linkage.Linkage0 cached = Linkage.cells.get(31);
        if (cached == null) {
            try {
                cached = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type16(), "", 1, -522716010), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(31, null, ex);
            }
        }
        try {
            return (float)((CallSite) cached.get()).getTarget().invokeExact(renderer);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type17() {
        // Takes class_310 and returns class_757.
        return MethodType.methodType(class_757.class, new Class<?>[] { class_310.class });
    }

    /**
     * Uses cell 32, and is called only to feed gameRendererScale.
     */
    private static class_757 gameRenderer(class_310 mc) {
        Linkage.Linkage0 cached = Linkage.cells.get(32);
        if (cached == null) {
            try {
                cached = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type17(), "", 3, 2048356675), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(32, null, ex);
            }
        }
        try {
            return (class_757)((CallSite) cached.get()).getTarget().invokeExact(mc);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 33, and supplies the name of the third uniform vector.
     */
    private static String constant2() {
        Linkage.Linkage0 cached = Linkage.cells.get(33);
        if (cached == null) {
            try {
                cached = Linkage.keep(33, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1225559254), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(33, null, ex);
            }
        }
        return (String) cached.get();
    }

    private static MethodType type18() {
        // Takes int and returns int.
        return MethodType.methodType(int.class, new Class<?>[] { int.class });
    }

    /**
     * Uses cell 34. slotOf2 and slotOf3 (cells 35 and 36) share its arguments, and render calls
     * the three with 0, 1 and 2.
     */
    private static int slotOf(int a) {
        Linkage.Linkage0 cached = Linkage.cells.get(34);
        if (cached == null) {
            try {
                cached = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type18(), "", 0, -1258532946), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(34, null, ex);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 35, and is read for index 1 before the draw.
     */
    private static int slotOf2(int a) {
        Linkage.Linkage0 cached = Linkage.cells.get(35);
        if (cached == null) {
            try {
                cached = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type18(), "", 0, -1258532946), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(35, null, ex);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 36, and is read for index 2 before the draw.
     */
    private static int slotOf3(int a) {
        Linkage.Linkage0 cached = Linkage.cells.get(36);
        if (cached == null) {
            try {
                cached = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type18(), "", 0, -1258532946), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(36, null, ex);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 37. Cells 39, 41, 57, 58 and 59 share its arguments; the first three overwrite the
     * values and the last three restore them.
     */
    private static void vertexAttribute(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(37);
        if (cached == null) {
            try {
                cached = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 690913430), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(37, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 38. Unlike the other int getters on class_6367 here, its fourth bootstrap argument
     * is 1 rather than 3.
     */
    private static int textureWidth4(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(38);
        if (cached == null) {
            try {
                cached = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 1, 79369516), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(38, null, ex);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 39, for index 1.
     */
    private static void vertexAttribute2(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(39);
        if (cached == null) {
            try {
                cached = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 690913430), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(39, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 40. textureWidth5 (cell 42) has identical arguments, but render applies this one
     * to targetB and that one to targetA.
     */
    private static int textureHeight2(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(40);
        if (cached == null) {
            try {
                cached = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 1, -1357998549), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(40, null, ex);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 41, for index 2.
     */
    private static void vertexAttribute3(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(41);
        if (cached == null) {
            try {
                cached = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 690913430), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(41, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 42, and is applied to targetA in render.
     */
    private static int textureWidth5(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(42);
        if (cached == null) {
            try {
                cached = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 1, -1357998549), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(42, null, ex);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type19() {
        // Takes no arguments and returns void. It is used by five setup and teardown helpers, each
        // with its own trailing int.
        return MethodType.methodType(void.class, new Class<?>[0]);
    }

    /**
     * Uses cell 43, and is the first of the four setup calls in render.
     */
    private static void prepareRender() {
        Linkage.Linkage0 cached = Linkage.cells.get(43);
        if (cached == null) {
            try {
                cached = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type19(), "", 0, 251535802), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(43, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 44, and is called right after prepareRender.
     */
    private static void endRenderPass() {
        Linkage.Linkage0 cached = Linkage.cells.get(44);
        if (cached == null) {
            try {
                cached = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type19(), "", 0, -696324853), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(44, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type20() {
        // Takes boolean and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { boolean.class });
    }

    /**
     * Uses cell 45. render passes false here before drawing.
     */
    private static void setDepthTest(boolean a) {
        Linkage.Linkage0 cached = Linkage.cells.get(45);
        if (cached == null) {
            try {
                cached = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type20(), "", 0, 1516904903), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(45, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 46, and is the last setup step before the quad is built.
     */
    private static void resetState() {
        Linkage.Linkage0 cached = Linkage.cells.get(46);
        if (cached == null) {
            try {
                cached = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type19(), "", 0, 661384469), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(46, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type21() {
        // Takes class_289, the nested class_293.class_5596, and class_293, in that order, and
        // returns class_287.
        return MethodType.methodType(class_287.class, new Class<?>[] { class_289.class, class_293.class_5596.class, class_293.class });
    }

    /**
     * Uses cell 47. Its arguments are tessellator(), drawMode() and vertexFormat() as evaluated in
     * render.
     */
    private static class_287 beginBuffer(class_289 a, class_293.class_5596 b, class_293 c) {
        Linkage.Linkage0 cached = Linkage.cells.get(47);
        if (cached == null) {
            try {
                cached = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type21(), "", 1, 106665177), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(47, null, ex);
            }
        }
        try {
            return (class_287)((CallSite) cached.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type22() {
        // Takes no arguments and returns class_289.
        return MethodType.methodType(class_289.class, new Class<?>[0]);
    }

    /**
     * Uses cell 48.
     */
    private static class_289 tessellator() {
        Linkage.Linkage0 cached = Linkage.cells.get(48);
        if (cached == null) {
            try {
                cached = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type22(), "", 0, 639127111), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(48, null, ex);
            }
        }
        try {
            return (class_289)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type23() {
        // Takes no arguments and returns the nested class_293.class_5596.
        return MethodType.methodType(class_293.class_5596.class, new Class<?>[0]);
    }

    /**
     * Uses cell 49. Its fourth bootstrap argument is 2, as with vertexFormat and both flagValue
     * helpers.
     */
    private static class_293.class_5596 drawMode() {
        Linkage.Linkage0 cached = Linkage.cells.get(49);
        if (cached == null) {
            try {
                cached = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type23(), "", 2, 1084198329), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(49, null, ex);
            }
        }
        try {
            return (class_293.class_5596)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type24() {
        return MethodType.methodType(class_293.class, new Class<?>[0]);
    }

    /**
     * Uses cell 50.
     */
    private static class_293 vertexFormat() {
        Linkage.Linkage0 cached = Linkage.cells.get(50);
        if (cached == null) {
            try {
                cached = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type24(), "", 2, -1023405121), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(50, null, ex);
            }
        }
        try {
            return (class_293)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type25() {
        // Takes class_287 and three floats, and returns class_4588; render discards the returned
        // value.
        return MethodType.methodType(class_4588.class, new Class<?>[] { class_287.class, float.class, float.class, float.class });
    }

    /**
     * Uses cell 51. vertex2, vertex3 and vertex4 (cells 52 to 54) share its arguments, one per
     * quad corner.
     */
    private static class_4588 vertex(class_287 a, float b, float c, float d) {
        Linkage.Linkage0 cached = Linkage.cells.get(51);
        if (cached == null) {
            try {
                cached = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type25(), "", 1, -308258802), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(51, null, ex);
            }
        }
        try {
            return (class_4588)((CallSite) cached.get()).getTarget().invokeExact(a, b, c, d);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 52, for the corner (1,-1).
     */
    private static class_4588 vertex2(class_287 a, float b, float c, float d) {
        Linkage.Linkage0 cached = Linkage.cells.get(52);
        if (cached == null) {
            try {
                cached = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type25(), "", 1, -308258802), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(52, null, ex);
            }
        }
        try {
            return (class_4588)((CallSite) cached.get()).getTarget().invokeExact(a, b, c, d);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 53, for the corner (1,1).
     */
    private static class_4588 vertex3(class_287 a, float b, float c, float d) {
        Linkage.Linkage0 cached = Linkage.cells.get(53);
        if (cached == null) {
            try {
                cached = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type25(), "", 1, -308258802), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(53, null, ex);
            }
        }
        try {
            return (class_4588)((CallSite) cached.get()).getTarget().invokeExact(a, b, c, d);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 54, for the corner (-1,1).
     */
    private static class_4588 vertex4(class_287 a, float b, float c, float d) {
        Linkage.Linkage0 cached = Linkage.cells.get(54);
        if (cached == null) {
            try {
                cached = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type25(), "", 1, -308258802), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(54, null, ex);
            }
        }
        try {
            return (class_4588)((CallSite) cached.get()).getTarget().invokeExact(a, b, c, d);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type26() {
        // Takes class_9801 and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { class_9801.class });
    }

    /**
     * Uses cell 55. It receives endBuffer's result directly.
     */
    private static void drawBuffer(class_9801 a) {
        Linkage.Linkage0 cached = Linkage.cells.get(55);
        if (cached == null) {
            try {
                cached = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type26(), "", 0, 908709148), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(55, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type27() {
        // Takes class_287 and returns class_9801.
        return MethodType.methodType(class_9801.class, new Class<?>[] { class_287.class });
    }

    /**
     * Uses cell 56, and is called once all four vertices have been added.
     */
    private static class_9801 endBuffer(class_287 a) {
        Linkage.Linkage0 cached = Linkage.cells.get(56);
        if (cached == null) {
            try {
                cached = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type27(), "", 1, -120099210), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(56, null, ex);
            }
        }
        try {
            return (class_9801)((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 57. It writes back the value saved from slotOf(0).
     */
    private static void vertexAttribute4(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(57);
        if (cached == null) {
            try {
                cached = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 690913430), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(57, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 58. It writes back the value saved from slotOf2(1).
     */
    private static void vertexAttribute5(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(58);
        if (cached == null) {
            try {
                cached = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 690913430), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(58, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 59. It writes back the value saved from slotOf3(2).
     */
    private static void vertexAttribute6(int a, int b) {
        Linkage.Linkage0 cached = Linkage.cells.get(59);
        if (cached == null) {
            try {
                cached = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), "", 0, 690913430), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(59, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 60, and is the first teardown step after the draw.
     */
    private static void restoreState() {
        Linkage.Linkage0 cached = Linkage.cells.get(60);
        if (cached == null) {
            try {
                cached = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type19(), "", 0, -1914279126), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(60, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 61. render passes true here, undoing the earlier false.
     */
    private static void setDepthTest2(boolean a) {
        Linkage.Linkage0 cached = Linkage.cells.get(61);
        if (cached == null) {
            try {
                cached = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type20(), "", 0, 1516904903), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(61, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 62, and is the last call in render.
     */
    private static void cleanupRender() {
        Linkage.Linkage0 cached = Linkage.cells.get(62);
        if (cached == null) {
            try {
                cached = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type19(), "", 0, 478256408), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(62, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 63. It supplies the width when ensureTarget creates a target.
     */
    private static int targetWidth6(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(63);
        if (cached == null) {
            try {
                cached = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, -1579646755), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(63, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 64. It supplies the height when ensureTarget creates a target.
     */
    private static int targetHeight3(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(64);
        if (cached == null) {
            try {
                cached = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, 1051761096), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(64, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type28() {
        // Takes no arguments and returns boolean.
        return MethodType.methodType(boolean.class, new Class<?>[0]);
    }

    /**
     * Uses cell 65. flagValue2 (cell 74) shares its arguments, so creation and resize pass the
     * boolean obtained the same way.
     */
    private static boolean flagValue() {
        Linkage.Linkage0 cached = Linkage.cells.get(65);
        if (cached == null) {
            try {
                cached = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type28(), "", 2, 1234436363), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(65, null, ex);
            }
        }
        try {
            return (boolean)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type29() {
        // Takes class_6367 and int, and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { class_6367.class, int.class });
    }

    /**
     * Uses cell 66, on creation. setFilter2 (cell 75) shares its arguments and is used after a
     * resize.
     */
    private static void setFilter(class_6367 target, int v) {
        Linkage.Linkage0 cached = Linkage.cells.get(66);
        if (cached == null) {
            try {
                cached = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type29(), "", 1, -1084184868), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(66, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(target, v);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 67. It supplies the current target width for the size comparison.
     */
    private static int textureWidth7(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(67);
        if (cached == null) {
            try {
                cached = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 3, 1656453949), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(67, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 68. It supplies the main width for the size comparison.
     */
    private static int targetWidth7(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(68);
        if (cached == null) {
            try {
                cached = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, -1579646755), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(68, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 69. It supplies the current target height for the size comparison.
     */
    private static int textureHeight4(class_6367 target) {
        Linkage.Linkage0 cached = Linkage.cells.get(69);
        if (cached == null) {
            try {
                cached = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type12(), "", 3, -1232484701), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(69, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(target);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 70. It supplies the main height for the size comparison.
     */
    private static int targetHeight5(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(70);
        if (cached == null) {
            try {
                cached = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, 1051761096), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(70, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType type30() {
        // Takes class_6367, two ints and a boolean, and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { class_6367.class, int.class, int.class, boolean.class });
    }

    /**
     * Uses cell 71. ensureTarget passes main's width, height and flagValue2.
     */
    private static void resize(class_6367 target, int a, int b, boolean a1) {
        Linkage.Linkage0 cached = Linkage.cells.get(71);
        if (cached == null) {
            try {
                cached = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type30(), "", 1, 606041840), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(71, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(target, a, b, a1);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 72. It supplies the width for resize.
     */
    private static int targetWidth8(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(72);
        if (cached == null) {
            try {
                cached = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, -1579646755), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(72, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 73. It supplies the height for resize.
     */
    private static int targetHeight6(class_276 main) {
        Linkage.Linkage0 cached = Linkage.cells.get(73);
        if (cached == null) {
            try {
                cached = Linkage.keep(73, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), "", 3, 1051761096), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(73, null, e);
            }
        }
        try {
            return (int)((CallSite) cached.get()).getTarget().invokeExact(main);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Uses cell 74, and is used only when resizing.
     */
    private static boolean flagValue2() {
        Linkage.Linkage0 cached = Linkage.cells.get(74);
        if (cached == null) {
            try {
                cached = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type28(), "", 2, 1234436363), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(74, null, ex);
            }
        }
        try {
            return (boolean)((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Uses cell 75, and is applied with 9729 after resize.
     */
    private static void setFilter2(class_6367 target, int v) {
        Linkage.Linkage0 cached = Linkage.cells.get(75);
        if (cached == null) {
            try {
                cached = Linkage.keep(75, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type29(), "", 1, -1084184868), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(75, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(target, v);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type31() {
        // Takes class_5944 and String, and returns class_284.
        return MethodType.methodType(class_284.class, new Class<?>[] { class_5944.class, String.class });
    }

    /**
     * Uses cell 76. A null result makes setUniform skip the write.
     */
    private static class_284 getUniform(class_5944 shader, String name) {
        Linkage.Linkage0 cached = Linkage.cells.get(76);
        if (cached == null) {
            try {
                cached = Linkage.keep(76, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type31(), "", 1, 1856698411), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(76, null, ex);
            }
        }
        try {
            return (class_284)((CallSite) cached.get()).getTarget().invokeExact(shader, name);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType type32() {
        // Takes class_284 and four floats, and returns void.
        return MethodType.methodType(void.class, new Class<?>[] { class_284.class, float.class, float.class, float.class, float.class });
    }

    /**
     * Uses cell 77, the highest index. That matches the array length of 78 in Linkage.
     */
    private static void setUniformValues(class_284 uniform, float x, float y, float z, float w) {
        Linkage.Linkage0 cached = Linkage.cells.get(77);
        if (cached == null) {
            try {
                cached = Linkage.keep(77, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type32(), "", 1, -610162641), null);
            } catch (LinkageError ex) {
                cached = Linkage.keep(77, null, ex);
            }
        }
        try {
            ((CallSite) cached.get()).getTarget().invokeExact(uniform, x, y, z, w);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Holds the shared cache and the helpers that link, wrap failures and rethrow for every
     * call-site method above.
     */
    private static final class Linkage {
        /**
         * There are 78 cells, indexed 0 to 77, and each helper owns exactly one index.
         * AtomicReferenceArray gives each cell atomic compare-and-set and makes stored holders
         * visible across threads.
         */
        static final AtomicReferenceArray<Linkage0> cells = new AtomicReferenceArray<>(78);

        /**
         * An immutable result of one linking attempt: either a value or the error it produced.
         */
        static final class Linkage0 {
            final Object value;
            final LinkageError error;

            Linkage0(Object value, LinkageError error) {
                this.value = value;
                this.error = error;
            }

            /**
             * Rethrows the same error object on every call. A failed link therefore fails
             * identically each time without running the bootstrap again.
             */
            Object get() {
                if (error != null)
                    throw error;
                return value;
            }
        }

        /**
         * The first writer wins. Two threads racing may both run the bootstrap, but only the first
         * holder stored is kept, and both receive it.
         */
        static Linkage0 keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage0(value, error));
            return cells.get(cell);
        }

        /**
         * Runs a bootstrap and insists that it returns a CallSite whose target type equals
         * args[2], the requested MethodType. This is what lets the callers use invokeExact safely.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                // A non-CallSite result raises ClassCastException here, which the catch below
                // wraps.
                if (!(result instanceof CallSite))
                    throw new ClassCastException();
                // A target type that differs from the requested MethodType raises
                // WrongMethodTypeException, which is wrapped the same way.
                if (!((CallSite) result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Resolves a constant through a bootstrap whose first parameter must be a Lookup, then
         * checks that the result is an instance of args[2].
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Rejects a bootstrap with fewer than two parameters or whose first parameter is
                // not Lookup before invoking it at all.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                Object result = bootstrap.invokeWithArguments(args);
                // identity(args[2]).invoke casts the result to the requested class. A mismatch
                // raises ClassCastException, which is wrapped below.
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Converts a reflective failure into a LinkageError so it fits the cell's error slot.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as is, with no new wrapper.
            if (e.getCause() instanceof LinkageError)
                return (LinkageError) e.getCause();

            // The default is IncompatibleClassChangeError. The checks below replace it for the
            // three matching exception types, and since those types do not overlap, at most one
            // applies.
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException)
                result = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException)
                result = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException)
                result = new NoSuchFieldError(e.getMessage());
            // The cause is the original exception's cause when it has one, and the exception
            // itself otherwise.
            result.initCause(e.getCause() == null ? e : e.getCause());
            return result;
        }

        /**
         * The cast to T is erased, so e is thrown unchanged. Callers let T infer as
         * RuntimeException, so checked throwables escape without a throws clause.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }
    }
}
