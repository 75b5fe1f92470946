/*
 * Runs a timed full-screen overlay that holds for a time scaled by a strength value, fades out and
 * is paired with a sound. trigger, or load, which gets the strength from its argument, restarts
 * the clock and prepares a private frame buffer from the main target. trigger then replaces any
 * earlier class_1109 with a new one. Each call to render works out two opacities from the elapsed
 * time. It draws a quad textured from that buffer and then a white quad over it, and it frees the
 * buffer once the duration has passed. All state is static and shared by these calls, and reset
 * clears it. Most calls into other classes go through a site$ method, which links a CallSite once
 * through a bootstrap handle on iioii and caches the result, or the linking error, in a Linkage$
 * cell.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_2487;
import net.minecraft.class_276;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_5944;
import net.minecraft.class_6367;
import net.minecraft.class_7172;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

/**
 * Holds only static state, so there is one effect at a time; a new trigger either replaces the
 * running one or is ignored.
 */
public final class ScreenBlur {
    /**
     * The same values appear as literals in trigger and render. 1.6 scales holdTime. 0.6 and 0.6 +
     * 4.4 = 5.0 bound duration for strengths 0 to 1. 0.3 ends the optional fade-in. 4000 is the z
     * translation applied before drawing.
     */
    private static final float HOLD_SCALE = 1.6f;
    private static final float MAX_DURATION = 5.0f;
    private static final float MIN_DURATION = 0.6f;
    private static final float FADE_SHARE = 0.3f;
    private static final float DEPTH_OFFSET = 4000.0f;
    /**
     * Clock value from site$2 at the last accepted trigger; render and remaining subtract it from
     * later readings and divide by 1000 to compare with duration.
     */
    private static long startTime;
    /**
     * Seconds after startTime during which both fades are still at full strength; 1.6 times the
     * strength, so 0 for strength 0.
     */
    private static float holdTime;
    /**
     * Length of the current effect in the same units; 0 or less means no effect is running, which
     * render, remaining and reset all rely on.
     */
    private static float duration;
    /**
     * Peak opacity of the white quad, from 0.45 up to a cap of 1.
     */
    private static float plainAlpha;
    /**
     * Peak opacity of the textured quad, equal to the strength, so strength 0 draws no textured
     * quad at all.
     */
    private static float texturedAlpha;
    /**
     * Created on the first accepted trigger and kept across triggers, resized when needed; set
     * back to null only through releaseFrameBuffer, when an effect expires or on reset.
     */
    private static class_6367 frameBuffer;
    /**
     * Most recent class_1109 handed to site$10, kept so the next playSound can pass it to site$5
     * first; reset clears it without that call.
     */
    private static class_1109 sound;

    /**
     * Not meant to be instantiated; every member is static.
     */
    private ScreenBlur() {
    }

    /**
     * Reads a float out of nbt through site$0, using the string from constant$0 as the second
     * argument, and feeds it to trigger unchanged, so the same acceptance rule and clamping apply.
     */
    static void load(class_2487 nbt) {
        ScreenBlur.trigger(ScreenBlur.site$0(nbt, ScreenBlur.constant$0()));
    }

    /**
     * Accepts a request only if it would last at least as long as the time still left, then stores
     * the new timing and alphas, refreshes frameBuffer and starts the sound. A rejected call
     * changes nothing and plays nothing.
     */
    public static void trigger(float strength) {
        // Called with the bounds 0 and 1; the code that follows treats the result as the effective
        // strength c.
        float clamped = ScreenBlur.site$1(strength, 0.0f, 1.0f);
        // Duration grows linearly with c: for c = 0.5 it is 0.6 + 4.4 × 0.5 = 2.8.
        float newDuration = 0.6f + 4.4f * clamped;
        // a stronger effect that is still running is not cut short
        if (ScreenBlur.remaining() > newDuration) {
            // Ties do not return, so an equal request restarts the effect. Example: with 2.0 left,
            // strength 0.2 gives 0.6 + 0.88 = 1.48 and is ignored, while strength 0.5 gives 2.8
            // and restarts the clock.
            return;
        }
        // The timing fields are set before setupFrameBuffer and playSound run, so if either
        // throws, the new timing stays in place and render will still run the fades.
        startTime = ScreenBlur.site$2();
        // Example: c = 0.5 gives a hold of 0.8 out of a duration of 2.8.
        holdTime = 1.6f * clamped;
        duration = newDuration;
        // 0.45 + c reaches the cap of 1 at c = 0.55; c = 0.5 gives 0.95, and c = 0 still gives a
        // visible 0.45.
        plainAlpha = Math.min(1.0f, 0.45f + clamped);
        texturedAlpha = clamped;
        // Runs on each accepted trigger, not only the first, so the texture comes from the main
        // target as it is at the latest trigger.
        ScreenBlur.setupFrameBuffer();
        ScreenBlur.playSound(clamped);
    }

    /**
     * Passes the previous class_1109, if any, to site$5, then builds a new one with the given
     * volume and sends it to site$10 through the same class_1144. Only the newest instance is
     * remembered.
     */
    private static void playSound(float volume) {
        class_1144 soundManager = ScreenBlur.site$3(ScreenBlur.site$4());
        // Skipped after reset or before the first trigger, since sound is null then.
        if (sound != null) {
            ScreenBlur.site$5(soundManager, sound);
        }
        // The arguments are, in order: the class_2960 from Sounds.SOUND, the class_3419 from
        // site$7, the strength as volume, 1.0, the class_5819 from site$8, false, 0, the value
        // from site$9, three zero coordinates, and true.
        sound = new class_1109(ScreenBlur.site$6(Sounds.SOUND), ScreenBlur.site$7(), volume, 1.0f, ScreenBlur.site$8(), false, 0,
                ScreenBlur.site$9(), 0.0, 0.0, 0.0, true);
        ScreenBlur.site$10(soundManager, sound);
    }

    /**
     * Time left in the same units as duration, never negative. Example: duration 2.8, startTime
     * 10000, clock 11200 gives 2.8 − 1.2 = 1.6; after 12800 it is 0.
     */
    public static float remaining() {
        return duration <= 0.0f ? 0.0f : Math.max(0.0f, duration - (ScreenBlur.site$11() - startTime) / 1000.0f);
    }

    /**
     * Marks the effect as over and frees the buffer. The old class_1109 is dropped rather than
     * passed to site$5, so a later playSound will not pass it to site$5.
     */
    static void reset() {
        duration = 0.0f;
        sound = null;
        ScreenBlur.releaseFrameBuffer();
    }

    // copies the current main frame into the private frame buffer
    private static void setupFrameBuffer() {
        // mainTarget is read anew on each call, so size changes between triggers are picked up.
        class_276 mainTarget = ScreenBlur.site$12(ScreenBlur.site$13());
        // First use: the buffer takes mainTarget's two ints as its size, then gets 9729 through
        // site$17.
        if (frameBuffer == null) {
            frameBuffer = new class_6367(ScreenBlur.site$14(mainTarget), ScreenBlur.site$15(mainTarget), false, ScreenBlur.site$16());
            ScreenBlur.site$17(frameBuffer, 9729);
        } else if (ScreenBlur.site$18(frameBuffer) != ScreenBlur.site$19(mainTarget) || ScreenBlur.site$20(frameBuffer) != ScreenBlur.site$21(mainTarget)) {
            // The buffer is rebuilt only when either int read from it differs from the matching
            // int of mainTarget. Matching sizes skip this, and the same buffer is reused.
            ScreenBlur.site$22(frameBuffer, ScreenBlur.site$23(mainTarget), ScreenBlur.site$24(mainTarget), ScreenBlur.site$25());
            ScreenBlur.site$26(frameBuffer, 9729);
        }
        // The call pairs here go in a fixed order. mainTarget and frameBuffer are handed to
        // site$27 and site$29, the rectangle call site$31 runs, then the clear on frameBuffer sits
        // between the two four-flag calls. site$41 on mainTarget comes last.
        ScreenBlur.site$27(36008, ScreenBlur.site$28(mainTarget));
        ScreenBlur.site$29(36009, ScreenBlur.site$30(frameBuffer));
        ScreenBlur.site$31(0, 0, ScreenBlur.site$32(mainTarget), ScreenBlur.site$33(mainTarget), 0, 0, ScreenBlur.site$34(frameBuffer), ScreenBlur.site$35(frameBuffer), 16384, 9728);
        // Only the fourth flag is true here; site$40 below is linked with the same numbers and
        // sets all four back to true after the clear.
        ScreenBlur.site$36(false, false, false, true);
        // The clear runs on frameBuffer with 0, 0, 0 and 1 and a boolean from site$39.
        ScreenBlur.site$37(frameBuffer, 0.0f, 0.0f, 0.0f, 1.0f);
        ScreenBlur.site$38(frameBuffer, ScreenBlur.site$39());
        ScreenBlur.site$40(true, true, true, true);
        // The final call goes to mainTarget with true, after all work on frameBuffer is done.
        ScreenBlur.site$41(mainTarget, true);
    }

    /**
     * Safe to call repeatedly: the null check makes a second call do nothing, and nulling the
     * field makes setupFrameBuffer create a new buffer next time.
     */
    private static void releaseFrameBuffer() {
        if (frameBuffer != null) {
            ScreenBlur.site$42(frameBuffer);
            frameBuffer = null;
        }
    }

    /**
     * Smooth 0-to-1 ramp used for every fade. Below edge0 it gives 0, above edge1 it gives 1, and
     * in between it follows 3t² − 2t³.
     */
    private static float smoothstep(float edge0, float edge1, float x) {
        // When edge1 is not above edge0 there is no ramp, only a step at edge1, which also avoids
        // dividing by zero. Otherwise t is the position within the edges, limited through site$43
        // with bounds 0 and 1.
        float t = edge1 <= edge0 ? (x >= edge1 ? 1.0f : 0.0f) : ScreenBlur.site$43((x - edge0) / (edge1 - edge0), 0.0f, 1.0f);
        // Example: t = 0.5 gives 0.25 × 2 = 0.5; t = 0.375 gives 0.140625 × 2.25 ≈ 0.316; t = 0
        // and t = 1 give exactly 0 and 1.
        return t * t * (3.0f - 2.0f * t);
    }

    /**
     * Does nothing while no effect runs, and ends the effect once its time is up. Otherwise it
     * brackets its drawing with site$53 and site$96 on the context's matrices, moves 4000 along z,
     * and draws up to two quads over the context's full width and height. The textured quad goes
     * first and the white quad after, so the white one is drawn over it.
     */
    static void render(class_332 context) {
        // Cheap exit: no clock read and no outside calls when idle.
        if (duration <= 0.0f) {
            return;
        }
        // Same arithmetic as remaining, giving the seconds-scale time since startTime that all
        // fades below are measured in.
        float elapsed = (ScreenBlur.site$44() - startTime) / 1000.0f;
        // Expiry happens here, so the effect ends on the first render after its duration even if
        // nobody calls remaining. The buffer is freed at the same moment.
        if (elapsed >= duration) {
            duration = 0.0f;
            ScreenBlur.releaseFrameBuffer();
            return;
        }
        class_310 client = ScreenBlur.site$45();
        // The white quad fades out over the first three quarters of the time after the hold.
        // Example: strength 0.5 gives hold 0.8 and duration 2.8, so the fade runs from 0.8 to 2.3.
        // At elapsed 1.55 the ramp is 0.5, and the opacity is 0.95 × 0.5 = 0.475.
        float plainOpacity = plainAlpha * (1.0f - ScreenBlur.smoothstep(holdTime, holdTime + (duration - holdTime) * 0.75f, elapsed));
        // When the option read through site$48, site$47 and site$46 is true, the white quad also
        // fades in over the first 0.3. At elapsed 0.15 the factor is 0.5. The cast throws if the
        // option value is not a Boolean.
        if ((Boolean) ScreenBlur.site$46(ScreenBlur.site$47(ScreenBlur.site$48(client)))) {
            plainOpacity *= ScreenBlur.smoothstep(0.0f, 0.3f, elapsed);
        }
        // The textured quad fades over the whole span from holdTime to duration. Example: strength
        // 0.5 at elapsed 1.55 gives a ramp of about 0.316, so the opacity is 0.5 × 0.684 ≈ 0.342.
        float texturedOpacity = texturedAlpha * (1.0f - ScreenBlur.smoothstep(holdTime, duration, elapsed));
        // Called on the context before its size and matrices are read.
        ScreenBlur.site$49(context);
        // The two ints from the context become the quad's far corner; the near corner is 0, 0.
        float width = ScreenBlur.site$50(context);
        float height = ScreenBlur.site$51(context);
        class_4587 matrices = ScreenBlur.site$52(context);
        ScreenBlur.site$53(matrices);
        // The z offset of 4000 applies to every vertex below, because the matrix is taken from the
        // stack after this step.
        ScreenBlur.site$54(matrices, 0.0f, 0.0f, 4000.0f);
        // One matrix is captured here and shared by all eight vertices of both quads.
        Matrix4f matrix4f = ScreenBlur.site$55(ScreenBlur.site$56(matrices));
        // Two argument-less calls run before either quad is drawn; site$95 runs after both.
        ScreenBlur.site$57();
        ScreenBlur.site$58();
        // Skipped when there is no buffer, or when the opacity is at or under 0.004. 0.004 × 255 =
        // 1.02, so any opacity skipped here would give an alpha byte of at most 1.
        if (frameBuffer != null && texturedOpacity > 0.004f) {
            // The shader comes from ScreenBlurTextureShader through a Supplier, and the int from
            // frameBuffer through site$61 is passed with 0 to site$60.
            ScreenBlur.site$59(ScreenBlurTextureShader::getProgram);
            ScreenBlur.site$60(0, ScreenBlur.site$61(frameBuffer));
            // The alpha byte goes in the top 8 bits over white. Example: 0.342 × 255 ≈ 87.2 rounds
            // to 87, giving 0x57FFFFFF. A byte of 128 or more makes the int negative, which does
            // not change the packed bits.
            int color = Math.round(texturedOpacity * 255.0f) << 24 | 0xFFFFFF;
            // A fresh class_287 is obtained for each quad, from site$63 with the values of site$64
            // and site$65. The white quad uses site$84 instead of site$65 for its last argument.
            class_287 buffer = ScreenBlur.site$62(ScreenBlur.site$63(), ScreenBlur.site$64(), ScreenBlur.site$65());
            // The corners go (0,0), (0,h), (w,h), (w,0) with texture coordinates (0,1), (0,0),
            // (1,0), (1,1). So the second texture coordinate is 1 at screen y = 0 and 0 at y =
            // height.
            ScreenBlur.site$66(ScreenBlur.site$67(ScreenBlur.site$68(buffer, matrix4f, 0.0f, 0.0f, 0.0f), 0.0f, 1.0f), color);
            ScreenBlur.site$69(ScreenBlur.site$70(ScreenBlur.site$71(buffer, matrix4f, 0.0f, height, 0.0f), 0.0f, 0.0f), color);
            ScreenBlur.site$72(ScreenBlur.site$73(ScreenBlur.site$74(buffer, matrix4f, width, height, 0.0f), 1.0f, 0.0f), color);
            ScreenBlur.site$75(ScreenBlur.site$76(ScreenBlur.site$77(buffer, matrix4f, width, 0.0f, 0.0f), 1.0f, 1.0f), color);
            // The class_9801 that site$79 builds from the four vertices is handed to site$78.
            ScreenBlur.site$78(ScreenBlur.site$79(buffer));
        }
        // The same 0.004 cutoff as the textured quad, but with no buffer check, since this quad
        // has no texture.
        if (plainOpacity > 0.004f) {
            // The shader here comes from this class's own shader method rather than
            // ScreenBlurTextureShader.
            ScreenBlur.site$80(ScreenBlur::shader);
            // Same packing as above. Example: 0.475 × 255 ≈ 121.1 rounds to 121, giving
            // 0x79FFFFFF.
            int color = Math.round(plainOpacity * 255.0f) << 24 | 0xFFFFFF;
            class_287 buffer = ScreenBlur.site$81(ScreenBlur.site$82(), ScreenBlur.site$83(), ScreenBlur.site$84());
            // The same four corners in the same order, with a color but no texture coordinates.
            ScreenBlur.site$85(ScreenBlur.site$86(buffer, matrix4f, 0.0f, 0.0f, 0.0f), color);
            ScreenBlur.site$87(ScreenBlur.site$88(buffer, matrix4f, 0.0f, height, 0.0f), color);
            ScreenBlur.site$89(ScreenBlur.site$90(buffer, matrix4f, width, height, 0.0f), color);
            ScreenBlur.site$91(ScreenBlur.site$92(buffer, matrix4f, width, 0.0f, 0.0f), color);
            ScreenBlur.site$93(ScreenBlur.site$94(buffer));
        }
        // Runs whether or not either quad was drawn, matching the two calls made before drawing.
        ScreenBlur.site$95();
        // Closes the bracket opened by site$53 on the same matrices object. The translation is not
        // undone here by hand, so this call is what the site$53 pairing relies on.
        ScreenBlur.site$96(matrices);
    }

    /**
     * Supplier target for the white quad; resolves its class_5944 through site$97 each time it is
     * called.
     */
    private static class_5944 shader() {
        return ScreenBlur.site$97();
    }

    /**
     * Cell 0. The pattern used by each site$ method: read the cell; if it is empty, link a
     * CallSite through the handle$0 bootstrap with this method's call type, flag and number; cache
     * it; invoke its target with the exact argument types. Only load uses this one.
     */
    private static float site$0(class_2487 p0, String p1) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // If two threads link the same cell at once, keep stores only the first result,
                // and both continue with that stored one.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        1, 209148269), null);
            } catch (LinkageError error) {
                // A failed link is cached as well, so every later call rethrows the same error
                // from linked.get() without trying again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // getTarget is read on every call, so a target swapped into the CallSite after linking
            // is the one that runs. invokeExact needs the float cast to match type$1, which
            // Linkage$.site checked when linking.
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked exceptions included; writing throw
            // in front only tells the compiler that the method ends here.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 1. Looks up the static bootstrap of shape type$0 on iioii, shared by every site$
     * method. Reflective failures become LinkageErrors through failure. Because each site$ method
     * calls this inside its own try, a lookup error is also cached in that site's cell.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        // A cached lookup error is rethrown here on every call.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap shape: lookup, name, call type, a String and two ints, returning CallSite.
     * Linkage$.site is given these six values in order, so arguments[2] is the call type it
     * checks.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Built only while cell 0 is empty, since it is evaluated inside the linking branch.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {class_2487.class, String.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Cell 2. Produces the String that load passes to site$0. It is computed once through handle$1
     * and Linkage$.constant and reused afterwards.
     */
    private static String constant$0() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.constant(handle$1(), MethodHandles.lookup(), "", String.class,
                        "", 239520030), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Cell 3. The same lookup as handle$0, but for the constant bootstrap of shape type$2.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3, MethodHandles.lookup().findStatic(iioii.class, "", type$2()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(3, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Constant bootstrap shape: lookup, name, expected class, a String and one int, returning
     * String. constant$0 passes String.class as the expected class, which Linkage$.constant reads
     * as arguments[2].
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 4. Takes three floats and returns a float; trigger calls it with strength, 0 and 1.
     * site$43, used by smoothstep, is linked with the same type and numbers.
     */
    private static float site$1(float p0, float p1, float p2) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "",
                        0, 1205364862), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Shared by site$1 and site$43.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Cell 5. Takes no arguments and returns a long, which trigger stores as startTime. site$11
     * and site$44 are linked with the same type and numbers, and their values are the ones
     * startTime is subtracted from.
     */
    private static long site$2() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        "",
                        0, -1373266249), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Shared by site$2, site$11 and site$44.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Cell 6. Turns the class_310 from site$4 into the class_1144 that playSound passes to site$5
     * and site$10.
     */
    private static class_1144 site$3(class_310 p0) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(),
                        "",
                        1, -342906461), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (class_1144) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$5() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_1144.class, parameters);
    }

    /**
     * Cell 7. A class_310 with no arguments. site$13 and site$45 use the same type and numbers but
     * their own cells, so each of the three links on its own.
     */
    private static class_310 site$4() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
                        "",
                        0, 873754949), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$6() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_310.class, parameters);
    }

    /**
     * Cell 8. Called with the class_1144 and the previous class_1113. It shares type$7 with
     * site$10 but is linked with a different trailing number.
     */
    private static void site$5(class_1144 p0, class_1113 p1) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "",
                        1, -1126835696), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$7() {
        Class<?>[] parameters = {class_1144.class, class_1113.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 9. Turns Sounds.SOUND into the class_2960 that is the first constructor argument.
     */
    private static class_2960 site$6(class_3414 p0) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        "",
                        1, -102926427), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$8() {
        Class<?>[] parameters = {class_3414.class};
        return MethodType.methodType(class_2960.class, parameters);
    }

    /**
     * Cell 10. Flag 2 and no arguments; gives the class_3419 that is the second constructor
     * argument.
     */
    private static class_3419 site$7() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        "",
                        2, -1002256258), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (class_3419) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$9() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3419.class, parameters);
    }

    /**
     * Cell 11. The class_5819 passed as the fifth constructor argument.
     */
    private static class_5819 site$8() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
                        "",
                        0, 134656034), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (class_5819) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$10() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5819.class, parameters);
    }

    /**
     * Cell 12. Flag 2; the class_1113.class_1114 value placed after the 0 in the constructor call.
     */
    private static class_1113.class_1114 site$9() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(),
                        "",
                        2, -166763876), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (class_1113.class_1114) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$11() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1113.class_1114.class, parameters);
    }

    /**
     * Cell 13. Receives the new class_1109; it runs after site$5 has received the old one, if
     * there was one.
     */
    private static void site$10(class_1144 p0, class_1113 p1) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        "",
                        1, -1428776333), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 14. remaining's clock reading, linked like site$2 but in its own cell.
     */
    private static long site$11() {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        "",
                        0, -1373266249), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 15. Turns a class_310 into the class_276 that setupFrameBuffer treats as mainTarget.
     */
    private static class_276 site$12(class_310 p0) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        "",
                        1, 850373071), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (class_276) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$12() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_276.class, parameters);
    }

    /**
     * Cell 16. setupFrameBuffer's class_310, linked with the same numbers as site$4 and site$45.
     */
    private static class_310 site$13() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
                        "",
                        0, 873754949), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 17. Flag 3, class_276 to int. site$19, site$23 and site$32 share these numbers, so
     * creation, the size comparison, the resize and the rectangle all read mainTarget's first int
     * the same way.
     */
    private static int site$14(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 781465926), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$13() {
        Class<?>[] parameters = {class_276.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 18. mainTarget's second int; site$21, site$24 and site$33 are linked with the same
     * numbers.
     */
    private static int site$15(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 1532205303), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 19. The boolean that ends the class_6367 constructor call; site$25 and site$39 share
     * these numbers.
     */
    private static boolean site$16() {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        2, 1179846604), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$14() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 20. Passes 9729 to a newly created buffer; site$26 is linked the same way and does the
     * same after a resize.
     */
    private static void site$17(class_6367 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        "",
                        1, 1574484899), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$15() {
        Class<?>[] parameters = {class_6367.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 21. The buffer's first int, compared against site$19; site$34 shares these numbers and
     * feeds the rectangle.
     */
    private static int site$18(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        3, -761217890), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$16() {
        Class<?>[] parameters = {class_6367.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 22. The mainTarget side of the first size comparison.
     */
    private static int site$19(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 781465926), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 23. The buffer's second int, compared against site$21; site$35 shares these numbers.
     */
    private static int site$20(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        3, 277179026), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 24. The mainTarget side of the second size comparison.
     */
    private static int site$21(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 1532205303), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 25. Takes the buffer, both mainTarget ints and the boolean from site$25; it runs only
     * when the sizes differ.
     */
    private static void site$22(class_6367 p0, int p1, int p2, boolean p3) {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        "",
                        1, 24301373), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$17() {
        Class<?>[] parameters = {class_6367.class, int.class, int.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 26. The first int passed to the resize.
     */
    private static int site$23(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 781465926), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 27. The second int passed to the resize.
     */
    private static int site$24(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 1532205303), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 28. The boolean that ends the resize call.
     */
    private static boolean site$25() {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        2, 1179846604), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 29. Runs only after a resize.
     */
    private static void site$26(class_6367 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        "",
                        1, 1574484899), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 30. Two ints, void. site$29 shares its numbers; the two calls differ in their first
     * int, 36008 or 36009, and in whether the second comes from mainTarget or frameBuffer.
     */
    private static void site$27(int p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(),
                        "",
                        0, 733321369), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$18() {
        Class<?>[] parameters = {int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 31. An int from mainTarget linked with numbers different from the two size reads.
     */
    private static int site$28(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, -733128243), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 32. The frameBuffer half of the pair started by site$27.
     */
    private static void site$29(int p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(),
                        "",
                        0, 733321369), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 33. An int from frameBuffer linked with numbers different from its two size reads.
     */
    private static int site$30(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        3, 1979268898), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 34. Ten ints: a rectangle from 0,0 to mainTarget's ints, one from 0,0 to frameBuffer's
     * ints, then 16384 and 9728. After the create or resize step the buffer was last sized from
     * the same mainTarget reads.
     */
    private static void site$31(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$19(),
                        "",
                        0, 705795079), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * One slot per argument of site$31.
     */
    private static MethodType type$19() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class,
                int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 35. mainTarget's first int for the rectangle.
     */
    private static int site$32(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 781465926), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 36. mainTarget's second int for the rectangle.
     */
    private static int site$33(class_276 p0) {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
                        "",
                        3, 1532205303), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 37. frameBuffer's first int for the rectangle.
     */
    private static int site$34(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        3, -761217890), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 38. frameBuffer's second int for the rectangle.
     */
    private static int site$35(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        3, 277179026), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 39. Four booleans; site$40 shares its numbers, and the two calls bracket the clear on
     * frameBuffer.
     */
    private static void site$36(boolean p0, boolean p1, boolean p2, boolean p3) {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        "",
                        0, -876176435), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$20() {
        Class<?>[] parameters = {boolean.class, boolean.class, boolean.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 40. The buffer and four floats; setupFrameBuffer passes 0, 0, 0 and 1.
     */
    private static void site$37(class_6367 p0, float p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$21(),
                        "",
                        1, -1089940095), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$21() {
        Class<?>[] parameters = {class_6367.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 41. The buffer and the boolean from site$39, called right after the clear.
     */
    private static void site$38(class_6367 p0, boolean p1) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$22(),
                        "",
                        1, -1693568381), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$22() {
        Class<?>[] parameters = {class_6367.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 42. The boolean passed to site$38.
     */
    private static boolean site$39() {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
                        "",
                        2, 1179846604), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 43. Sets all four flags back to true after the clear.
     */
    private static void site$40(boolean p0, boolean p1, boolean p2, boolean p3) {
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        "",
                        0, -876176435), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 44. mainTarget with true, the last call in setupFrameBuffer.
     */
    private static void site$41(class_276 p0, boolean p1) {
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$23(),
                        "",
                        1, -1305015498), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$23() {
        Class<?>[] parameters = {class_276.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 45. The only call releaseFrameBuffer makes on the buffer before dropping the field.
     */
    private static void site$42(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$24(),
                        "",
                        1, 599980880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$24() {
        Class<?>[] parameters = {class_6367.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 46. smoothstep's limiting call, linked with the same numbers as site$1.
     */
    private static float site$43(float p0, float p1, float p2) {
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        "",
                        0, 1205364862), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 47. render's clock reading, linked like site$2.
     */
    private static long site$44() {
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        "",
                        0, -1373266249), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 48. The class_310 that render reads its option from.
     */
    private static class_310 site$45() {
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
                        "",
                        0, 873754949), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 49. Returns Object, which render casts to Boolean and unboxes: a null result throws
     * NullPointerException there and any other type throws ClassCastException.
     */
    private static Object site$46(class_7172 p0) {
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$25(),
                        "",
                        1, 684246770), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$25() {
        Class<?>[] parameters = {class_7172.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 50. Picks the class_7172 out of the class_315, second in the option chain.
     */
    private static class_7172 site$47(class_315 p0) {
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$26(),
                        "",
                        1, -1509521191), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }
        try {
            return (class_7172) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$26() {
        Class<?>[] parameters = {class_315.class};
        return MethodType.methodType(class_7172.class, parameters);
    }

    /**
     * Cell 51. Flag 3, class_310 to class_315, first in the option chain.
     */
    private static class_315 site$48(class_310 p0) {
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$27(),
                        "",
                        3, 1292739497), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }
        try {
            return (class_315) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$27() {
        Class<?>[] parameters = {class_310.class};
        return MethodType.methodType(class_315.class, parameters);
    }

    /**
     * Cell 52. A void call on the context made before anything is read from it.
     */
    private static void site$49(class_332 p0) {
        Linkage$ linked = Linkage$.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage$.keep(52,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$28(),
                        "",
                        1, 1331126013), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(52, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$28() {
        Class<?>[] parameters = {class_332.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 53. The context int used as the quad width.
     */
    private static int site$50(class_332 p0) {
        Linkage$ linked = Linkage$.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage$.keep(53,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$29(),
                        "",
                        1, 332531938), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(53, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$29() {
        Class<?>[] parameters = {class_332.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 54. The context int used as the quad height.
     */
    private static int site$51(class_332 p0) {
        Linkage$ linked = Linkage$.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage$.keep(54,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$29(),
                        "",
                        1, -1095712520), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(54, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 55. The class_4587 that is bracketed, translated and read for the matrix.
     */
    private static class_4587 site$52(class_332 p0) {
        Linkage$ linked = Linkage$.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage$.keep(55,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$30(),
                        "",
                        1, 909959956), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(55, null, error);
            }
        }
        try {
            return (class_4587) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$30() {
        Class<?>[] parameters = {class_332.class};
        return MethodType.methodType(class_4587.class, parameters);
    }

    /**
     * Cell 56. Opens the bracket that site$96 closes on the same object.
     */
    private static void site$53(class_4587 p0) {
        Linkage$ linked = Linkage$.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage$.keep(56,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$31(),
                        "",
                        1, 1690275182), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(56, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$31() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 57. Receives 0, 0 and 4000.
     */
    private static void site$54(class_4587 p0, float p1, float p2, float p3) {
        Linkage$ linked = Linkage$.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage$.keep(57,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$32(),
                        "",
                        1, -1232768717), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(57, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$32() {
        Class<?>[] parameters = {class_4587.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 58. Takes the Matrix4f out of the entry from site$56; that one object is used for every
     * vertex.
     */
    private static Matrix4f site$55(class_4587.class_4665 p0) {
        Linkage$ linked = Linkage$.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage$.keep(58,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$33(),
                        "",
                        1, -1477286148), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(58, null, error);
            }
        }
        try {
            return (Matrix4f) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$33() {
        Class<?>[] parameters = {class_4587.class_4665.class};
        return MethodType.methodType(Matrix4f.class, parameters);
    }

    /**
     * Cell 59. The current class_4587.class_4665 entry, read after the translation.
     */
    private static class_4587.class_4665 site$56(class_4587 p0) {
        Linkage$ linked = Linkage$.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage$.keep(59,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$34(),
                        "",
                        1, 111470853), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(59, null, error);
            }
        }
        try {
            return (class_4587.class_4665) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$34() {
        Class<?>[] parameters = {class_4587.class};
        return MethodType.methodType(class_4587.class_4665.class, parameters);
    }

    /**
     * Cell 60. The first of the two argument-less calls made before drawing.
     */
    private static void site$57() {
        Linkage$ linked = Linkage$.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage$.keep(60,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$35(),
                        "",
                        0, 1632914556), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(60, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$35() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 61. The second argument-less call before drawing, with different numbers from site$57.
     */
    private static void site$58() {
        Linkage$ linked = Linkage$.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage$.keep(61,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$35(),
                        "",
                        0, 403379912), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(61, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 62. Takes a raw Supplier, here ScreenBlurTextureShader::getProgram. site$80 shares its
     * numbers and receives ScreenBlur::shader.
     */
    private static void site$59(Supplier p0) {
        Linkage$ linked = Linkage$.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage$.keep(62,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$36(),
                        "",
                        0, -1611654819), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(62, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$36() {
        Class<?>[] parameters = {Supplier.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 63. Receives 0 and the frameBuffer int from site$61 before the textured quad is built.
     */
    private static void site$60(int p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage$.keep(63,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(),
                        "",
                        0, -30560065), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(63, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 64. An int read from frameBuffer; it is called only when the buffer is non-null.
     */
    private static int site$61(class_6367 p0) {
        Linkage$ linked = Linkage$.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage$.keep(64,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        "",
                        1, 1506635937), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(64, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 65. Builds the class_287 for the textured quad from three values; site$81 does the same
     * for the white quad with the same numbers.
     */
    private static class_287 site$62(class_289 p0, class_293.class_5596 p1, class_293 p2) {
        Linkage$ linked = Linkage$.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage$.keep(65,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "",
                        1, 287072596), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(65, null, error);
            }
        }
        try {
            return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$37() {
        Class<?>[] parameters = {class_289.class, class_293.class_5596.class, class_293.class};
        return MethodType.methodType(class_287.class, parameters);
    }

    /**
     * Cell 66. The class_289 passed first to site$62; site$82 is linked the same way.
     */
    private static class_289 site$63() {
        Linkage$ linked = Linkage$.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage$.keep(66,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$38(),
                        "",
                        0, 2100720938), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(66, null, error);
            }
        }
        try {
            return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$38() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_289.class, parameters);
    }

    /**
     * Cell 67. The class_293.class_5596 passed second; site$83 is linked the same way.
     */
    private static class_293.class_5596 site$64() {
        Linkage$ linked = Linkage$.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage$.keep(67,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$39(),
                        "",
                        2, -599639627), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(67, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$39() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_293.class_5596.class, parameters);
    }

    /**
     * Cell 68. The textured quad's class_293, linked with a number different from site$84's.
     */
    private static class_293 site$65() {
        Linkage$ linked = Linkage$.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage$.keep(68,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$40(),
                        "",
                        2, 1627553001), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(68, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$40() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_293.class, parameters);
    }

    /**
     * Cell 69. Applies the packed color as the last step of a vertex chain. site$69, site$72,
     * site$75, site$85, site$87, site$89 and site$91 share its numbers.
     */
    private static class_4588 site$66(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage$.keep(69,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(69, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$41() {
        Class<?>[] parameters = {class_4588.class, int.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    /**
     * Cell 70. Applies the two texture coordinates; site$70, site$73 and site$76 share its
     * numbers.
     */
    private static class_4588 site$67(class_4588 p0, float p1, float p2) {
        Linkage$ linked = Linkage$.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage$.keep(70,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$42(),
                        "",
                        1, -112167807), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(70, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$42() {
        Class<?>[] parameters = {class_4588.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    /**
     * Cell 71. Starts a vertex from the class_287, the matrix and x, y, z. site$71, site$74,
     * site$77, site$86, site$88, site$90 and site$92 share its numbers.
     */
    private static class_4588 site$68(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage$.keep(71,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(71, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$43() {
        Class<?>[] parameters = {class_287.class, Matrix4f.class, float.class, float.class, float.class};
        return MethodType.methodType(class_4588.class, parameters);
    }

    /**
     * Cell 72. Color for the (0,h) corner of the textured quad.
     */
    private static class_4588 site$69(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage$.keep(72,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(72, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 73. Texture coordinates 0,0 for the (0,h) corner.
     */
    private static class_4588 site$70(class_4588 p0, float p1, float p2) {
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$42(),
                        "",
                        1, -112167807), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 74. The (0,h) corner of the textured quad.
     */
    private static class_4588 site$71(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 75. Color for the (w,h) corner.
     */
    private static class_4588 site$72(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 76. Texture coordinates 1,0 for the (w,h) corner.
     */
    private static class_4588 site$73(class_4588 p0, float p1, float p2) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$42(),
                        "",
                        1, -112167807), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 77. The (w,h) corner of the textured quad.
     */
    private static class_4588 site$74(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 78. Color for the (w,0) corner.
     */
    private static class_4588 site$75(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 79. Texture coordinates 1,1 for the (w,0) corner.
     */
    private static class_4588 site$76(class_4588 p0, float p1, float p2) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$42(),
                        "",
                        1, -112167807), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 80. The (w,0) corner, the last of the textured quad.
     */
    private static class_4588 site$77(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 81. Receives the finished class_9801; site$93 is linked the same way for the white
     * quad.
     */
    private static void site$78(class_9801 p0) {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$44(),
                        "",
                        0, -1679985867), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$44() {
        Class<?>[] parameters = {class_9801.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 82. Turns the filled class_287 into a class_9801; site$94 shares its numbers.
     */
    private static class_9801 site$79(class_287 p0) {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$45(),
                        "",
                        1, 1057805280), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$45() {
        Class<?>[] parameters = {class_287.class};
        return MethodType.methodType(class_9801.class, parameters);
    }

    /**
     * Cell 83. Receives ScreenBlur::shader for the white quad.
     */
    private static void site$80(Supplier p0) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$36(),
                        "",
                        0, -1611654819), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 84. The white quad's class_287.
     */
    private static class_287 site$81(class_289 p0, class_293.class_5596 p1, class_293 p2) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$37(),
                        "",
                        1, 287072596), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (class_287) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 85. The class_289 for the white quad.
     */
    private static class_289 site$82() {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$38(),
                        "",
                        0, 2100720938), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (class_289) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 86. The class_293.class_5596 for the white quad.
     */
    private static class_293.class_5596 site$83() {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$39(),
                        "",
                        2, -599639627), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (class_293.class_5596) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 87. The white quad's class_293. It uses a different number from site$65, so the two
     * quads are given separately linked values here.
     */
    private static class_293 site$84() {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$40(),
                        "",
                        2, 302369360), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            return (class_293) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 88. Color for the (0,0) corner of the white quad, with no texture step before it.
     */
    private static class_4588 site$85(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 89. The (0,0) corner of the white quad.
     */
    private static class_4588 site$86(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 90. Color for the (0,h) corner.
     */
    private static class_4588 site$87(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage$.keep(90,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(90, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 91. The (0,h) corner.
     */
    private static class_4588 site$88(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage$.keep(91,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(91, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 92. Color for the (w,h) corner.
     */
    private static class_4588 site$89(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage$.keep(92,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(92, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 93. The (w,h) corner.
     */
    private static class_4588 site$90(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage$.keep(93,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(93, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 94. Color for the (w,0) corner.
     */
    private static class_4588 site$91(class_4588 p0, int p1) {
        Linkage$ linked = Linkage$.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage$.keep(94,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$41(),
                        "",
                        1, -841129670), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(94, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 95. The (w,0) corner, the last of the white quad.
     */
    private static class_4588 site$92(class_287 p0, Matrix4f p1, float p2, float p3, float p4) {
        Linkage$ linked = Linkage$.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage$.keep(95,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$43(),
                        "",
                        1, 981416880), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(95, null, error);
            }
        }
        try {
            return (class_4588) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 96. Receives the white quad's class_9801.
     */
    private static void site$93(class_9801 p0) {
        Linkage$ linked = Linkage$.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage$.keep(96,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$44(),
                        "",
                        0, -1679985867), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(96, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 97. Finishes the white quad's class_287.
     */
    private static class_9801 site$94(class_287 p0) {
        Linkage$ linked = Linkage$.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage$.keep(97,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$45(),
                        "",
                        1, 1057805280), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(97, null, error);
            }
        }
        try {
            return (class_9801) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 98. Argument-less call made after both draws.
     */
    private static void site$95() {
        Linkage$ linked = Linkage$.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage$.keep(98,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$35(),
                        "",
                        0, -728513323), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(98, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 99. Closes the bracket that site$53 opened on the matrices.
     */
    private static void site$96(class_4587 p0) {
        Linkage$ linked = Linkage$.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage$.keep(99,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$31(),
                        "",
                        1, 592825098), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(99, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 100, the last cell. Its class_5944 is returned by shader each time the Supplier is
     * called.
     */
    private static class_5944 site$97() {
        Linkage$ linked = Linkage$.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage$.keep(100,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$46(),
                        "",
                        0, 2103508122), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(100, null, error);
            }
        }
        try {
            return (class_5944) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$46() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_5944.class, parameters);
    }

    // caches each resolved call site or constant, or the error that resolving it raised
    private static final class Linkage$ {
        /**
         * One slot for each linked item, cells 0 to 100. An empty slot means not yet linked, and a
         * slot never changes once filled.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(101);
        /**
         * When an error is stored, value is null, because every keep call that passes an error
         * passes null as the value.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first store into an empty cell wins. The cell is read back afterwards, so a
         * caller that lost a race gets the winner's entry, not its own.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same cached error object on each call instead of trying to link again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the given values. It rejects a result that is not a CallSite,
         * or one whose target type differs from the requested call type, which keeps the
         * invokeExact casts in the site$ methods valid.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType passed by each site$ method. MethodType.equals
                // compares the return type and every parameter type.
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
         * Produces a constant value rather than a CallSite. The bootstrap must take at least two
         * parameters and a Lookup first; otherwise a BootstrapMethodError is thrown and rethrown
         * as an Error.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through an identity handle for the expected class converts it
                // to that type, so a value of another type fails with ClassCastException and is
                // then wrapped.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached and rethrown
         * like the others.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause, for example one raised while a class was being loaded, is
            // returned as is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default. The checks below replace it by
            // exception type, and since each of the three types is its own class, at most one of
            // them matches.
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
            // The cause is the reflective exception's own cause when there is one; otherwise it is
            // the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // rethrows any throwable unchecked
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call, so a checked exception passes
            // through without a throws clause. The cast is erased, so nothing is checked at run
            // time.
            throw (T) thrown;
        }
    }
}
