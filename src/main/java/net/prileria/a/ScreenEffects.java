/*
 * Drives a shader-based screen effect from static state. An end-of-tick listener updates a
 * decaying flash level, and readNbt loads fade timing, color stops and display values from a
 * compound tag. render feeds those values, the camera and the current matrices into
 * uploadUniforms, which writes them into the shader's uniforms. computeFade eases between off and
 * on over 300 time units after fadeStart, and shouldRender and applyGrayscale gate on that fade
 * together with settings and other effect classes. Calls into game and library code go through
 * private helpers: each links a call site or constant once into its own slot of Linkage.cells,
 * then reuses it, or rethrows the cached link failure, on later calls.
 */
package net.prileria.a;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.EndTick;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_284;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_5944;
import net.minecraft.class_638;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public final class ScreenEffects {
    /**
     * Sample counts indexed by ClientSettings.limitA after clamping it to 0..2, so a setting of 5
     * still picks 36 and -1 picks 20. The chosen count is sent as the w component of the second
     * parameter vector.
     */
    private static final int[] SAMPLE_COUNTS = {20, 28, 36};

    /**
     * Period for wrapping the moving X and Z offsets, so values far from the origin or after long
     * play are cast to float from a range bounded by 81920.
     */
    private static final double WRAP_PERIOD = 81920.0;
    /**
     * Units added to the eye X coordinate per second of partial game time, before wrapping.
     */
    private static final double WAVE_SPEED = 9.0;
    /**
     * Units added to the eye Z coordinate per second; passed to uploadUniforms as its
     * waveAmplitude argument.
     */
    private static final double WAVE_AMPLITUDE = 3.5;
    /**
     * Per-second rate of the fourth offset component, which wraps at 128, so it cycles once every
     * 32000 seconds.
     */
    private static final double SCROLL_RATE = 0.004;
    /**
     * Sent as the w component next to the three sky color channels.
     */
    private static final float WARM_KELVIN = 4500.0F;

    /**
     * Floor of computePulse: the pulse maps its bounded 0..1 term onto 0.1..1.0.
     */
    private static final float MIN_PULSE = 0.1F;
    /**
     * Multiplier on the weighted luminance in applyGrayscale, applied before the flash boost.
     */
    private static final float LUMA_GAIN = 1.8F;
    /**
     * Extra factor on the gray target for the blue channel only. For example, a gray of 0.9 gives
     * a blue target of 0.927.
     */
    private static final float BLUE_BOOST = 1.03F;
    /**
     * Flash scaling: at flash 1 the gray value is multiplied by 2.5, and at flash 0 it is
     * unchanged.
     */
    private static final float FLASH_GAIN = 1.5F;
    /**
     * Per-tick decay of flash while the flash tick count is not positive: 1.0 becomes 0.62, then
     * 0.3844, then about 0.238.
     */
    private static final float FADE_DECAY = 0.62F;

    /**
     * Low and high tint colors uploaded as vec3 uniforms. The arrays are passed by reference into
     * uploadUniforms, so changing an element changes every later upload.
     */
    private static final float[] TINT_LOW = {0.08F, 0.083F, 0.09F};
    private static final float[] TINT_HIGH = {0.6F, 0.62F, 0.65F};

    /**
     * Current shader program from setShader; while it is null, shouldRender is false and
     * uploadUniforms returns without uploading.
     */
    private static class_5944 shader;
    /**
     * Reads the shader field at each get, so whatever receives it through bindShaderSupplier sees
     * a later setShader without being rebound.
     */
    private static final Supplier shaderSupplier = () -> shader;

    /**
     * Fade direction from the tag: true eases the effect in after fadeStart, false eases it out.
     */
    private static boolean fading;
    /**
     * Default start far in the past, so the elapsed time over 300 exceeds 1 and the fade sits at
     * its end state: fully on when fading, fully off when not. readNbt uses the same value when
     * the key is absent, and so does reset.
     */
    private static long fadeStart = -4611686018427387904L;
    /**
     * Color stops uploaded as the y and z of the second parameter vector. The initial values hold
     * only until readNbt runs.
     */
    private static float firstStop = 230.0F;
    private static float secondStop = 350.0F;
    /**
     * Display values exposed through the public getters. readNbt overwrites them, and reset leaves
     * them as they are.
     */
    private static float offsetY = 30.0F;
    private static float opacity = 2.0F;
    private static float intensity = 1.0F;
    /**
     * Flash level, always within 0..1. It is set to 1 on a tick with positive flash ticks and
     * decayed otherwise, uploaded as the w of the pulse vector, and used in applyGrayscale.
     */
    private static float flash;

    /**
     * Scratch matrices reused by every upload instead of allocating per frame. Two uploads running
     * at once would overwrite each other's values.
     */
    private static final Matrix4f modelViewProjection = new Matrix4f();
    private static final Matrix4f inverseModelViewProjection = new Matrix4f();

    private ScreenEffects() {
    }

    /**
     * Registers the listener on the end-tick event returned by getEndTickEvent, so flash changes
     * once per client tick rather than once per rendered frame.
     */
    static void registerTickListener() {
        registerEndTick(getEndTickEvent(), (ClientTickEvents.EndTick) client -> {
            // Without a world, flash is left untouched for that tick rather than decayed.
            if (getWorld(client) == null) return;
            // A positive count pins flash at 1, while zero or a negative count decays it by
            // FADE_DECAY. The world is fetched a second time through a separately linked helper.
            flash = getFlashTicks(getWorld2(client)) > 0 ? 1.0F : flash * FADE_DECAY;
        });
    }

    /**
     * Accepts null, which makes hasShader and shouldRender false and turns uploadUniforms into a
     * no-op.
     */
    public static void setShader(class_5944 source) {
        shader = source;
    }

    /**
     * Loads state in a fixed order and ends by letting FadingSoundZones read the same tag. flash
     * is not stored in the tag and keeps its current value.
     */
    public static void readNbt(class_2487 nbt) {
        fading = nbtGetBoolean(nbt, nbtKey0());
        // Only the start time is guarded by a key check. A missing start falls back to the
        // far-past default, so the fade is already at its end state.
        fadeStart = nbtHasKey(nbt, nbtKey1()) ? nbtGetLong(nbt, nbtKey1()) : -4611686018427387904L;
        // The float values are read without key checks, so whatever the read helpers return for an
        // absent key becomes the new value.
        firstStop = nbtGetFloat(nbt, nbtKey2());
        secondStop = nbtGetFloat2(nbt, nbtKey3());
        offsetY = nbtGetFloat3(nbt, nbtKey4());
        opacity = nbtGetFloat4(nbt, nbtKey5());
        intensity = nbtGetFloat5(nbt, nbtKey6());
        FadingSoundZones.readNbt(nbt);
    }

    public static float getOffsetY() {
        return offsetY;
    }

    public static float getOpacity() {
        return opacity;
    }

    public static float getIntensity() {
        return intensity;
    }

    /**
     * Clears fade and flash state but keeps the stops, offset, opacity and intensity. With fading
     * false and the far-past start, computeFade then yields 0 and shouldRender is false.
     */
    public static void reset() {
        fading = false;
        fadeStart = -4611686018427387904L;
        flash = 0.0F;
    }

    /**
     * Returns 0 without a world. Otherwise t is the partial game time elapsed since fadeStart
     * divided by 300, bounded to 0..1 by clamp, then eased. The result rises from 0 to 1 when
     * fading is true and falls from 1 to 0 when it is false.
     */
    private static float computeFade(float delta) {
        if (getWorld3(getClient()) == null) return 0.0F;

        // Worked example, taking clamp as bounding its first argument to the other two. 150 units
        // after fadeStart gives t 0.5 and smooth 0.5; 75 units gives t 0.25 and smooth 0.15625;
        // 300 or more gives 1. A start later than now gives a negative ratio, bounded to 0.
        float t = (float) clamp((ClientClock.partialGameTime() - fadeStart) / 300.0, 0.0, 1.0);
        // smoothstep easing of the fade progress
        float smooth = t * t * (3.0F - 2.0F * t);
        // Direction comes from fading alone. Changing fading without a new fadeStart switches the
        // result from smooth to 1 - smooth at once.
        return fading ? smooth : 1.0F - smooth;
    }

    /**
     * Package-private read of the first stop, as last loaded by readNbt or still at its initial
     * 230.
     */
    static float getFirstStop() {
        return firstStop;
    }

    static float getSecondStop() {
        return secondStop;
    }

    /**
     * Current flash level in 0..1, as last set by the tick listener or by reset.
     */
    static float getFlash() {
        return flash;
    }

    /**
     * Scales the value of the sin helper into 0.1..1.0, and returns 1 when there is no world.
     * Taking clampFloat as bounding to 0..1: a sin result of 0 gives 0.5 and a pulse of 0.55, 1
     * gives 2.5 bounded to 1 and a pulse of 1.0, and -1 gives -1.5 bounded to 0 and a pulse of
     * 0.1. The term already reaches its bounds at sin results of 0.25 and -0.25.
     */
    static float computePulse(float delta) {
        class_310 client = getClient2();
        if (getWorld4(client) == null) return 1.0F;

        // The sky angle is multiplied by 2π before going to sin, and the world is fetched again
        // through its own linked helper.
        return MIN_PULSE + (1.0F - MIN_PULSE) * clampFloat(sin(getSkyAngle(getWorld5(client), delta) * 6.2831855F) * 2.0F + 0.5F, 0.0F, 1.0F);
    }

    /**
     * The cheap checks come first, so && skips computeFade and DarkeningEffect.currentStrength
     * when the shader is missing, the flag is off or LightUpdateTracker stands down. The 0.002
     * threshold suppresses drawing when the combined factor is nearly zero. render uploads the
     * same product as the fade uniform.
     */
    public static boolean shouldRender(float delta) {
        return shader != null && ClientSettings.flag2 && !LightUpdateTracker.shouldStandDown() && computeFade(delta) * DarkeningEffect.currentStrength() > 0.002F;
    }

    /**
     * Blends a color toward a brightened gray by the fade amount. The input is never modified: it
     * is returned as is when the effect is inactive, turned off, standing down or faded out, and a
     * new vector is built otherwise. Unlike shouldRender, this checks DarkeningEffect.isActive
     * rather than the strength product.
     */
    public static Vector4f applyGrayscale(Vector4f input, float delta) {
        if (!DarkeningEffect.isActive() || !ClientSettings.flag2 || LightUpdateTracker.shouldStandDown()) return input;

        float ownerFade = computeFade(delta);
        // A zero fade would give back the input values anyway, so the input itself is returned
        // without allocating.
        if (ownerFade <= 0.0F) return input;

        // weighted luminance, brightened by the current flash
        float gray = (0.3F * input.x + 0.59F * input.y + 0.11F * input.z)
                * LUMA_GAIN * (1.0F + flash * FLASH_GAIN);

        // Each color channel moves by the fraction ownerFade toward its target, and alpha is kept.
        // Example: input (0.5, 0.5, 0.5) with flash 0 and fade 0.5 gives gray 0.5 × 1.8 = 0.9. Red
        // and green then become 0.7, and blue becomes 0.5 + (0.927 - 0.5) × 0.5 = 0.7135. Targets
        // above 1 are not limited here.
        return new Vector4f(
                input.x + (gray - input.x) * ownerFade,
                input.y + (gray - input.y) * ownerFade,
                input.z + (gray * BLUE_BOOST - input.z) * ownerFade,
                input.w);
    }

    /**
     * Merges the eased fade with DarkeningEffect.currentStrength into one fade value, and takes
     * the stops, tints, pulse and flash from this class's state. Other values can be uploaded by
     * calling uploadUniforms directly.
     */
    public static void render(class_4184 camera, Matrix4f model, Matrix4f projection, float delta, int row) {
        uploadUniforms(camera, model, projection, row, WAVE_SPEED, WAVE_AMPLITUDE,
                computeFade(delta) * DarkeningEffect.currentStrength(), firstStop, secondStop,
                TINT_LOW, TINT_HIGH, computePulse(delta), flash);
    }

    /**
     * Uploads in a fixed order: the supplier binding, two matrices, the position vector, the
     * parameter vector, sky color, pulse, then the two tints. It finishes by recording row with
     * DarkeningEffect. Any uniform the shader lacks is skipped. The method returns with nothing
     * uploaded or recorded when the shader or world is missing or row is negative.
     */
    static void uploadUniforms(class_4184 camera, Matrix4f model, Matrix4f projection, int row,
                               double waveSpeed, double waveAmplitude, float fade, float stop1, float stop2,
                               float[] tintLow, float[] tintHigh, float pulse, float flashAmount) {
        // Copied to a local once, so every uniform in one call goes to the same program even if
        // setShader runs meanwhile.
        class_5944 source = shader;
        class_310 client = getClient3();
        if (source == null || getWorld6(client) == null || row < 0) return;

        class_243 eye = getCameraPos(camera);
        // Partial game time divided by 20 is the time base for all moving offsets below.
        double seconds = ClientClock.partialGameTime() / 20.0;

        // JOML's mul multiplies on the right, so this is projection × model. The inverse is then
        // taken from that product, and both are written into the scratch matrices.
        modelViewProjection.set(projection).mul(model);
        inverseModelViewProjection.set(modelViewProjection).invert();

        // Bound before any uniform is set, on every upload rather than once.
        bindShaderSupplier(shaderSupplier);
        setMatrixUniform(source, uniformName7(), modelViewProjection);
        setMatrixUniform(source, uniformName8(), inverseModelViewProjection);

        // Eye X and Z advance by their per-second rates and wrap into 0..81920, while Y is sent
        // unwrapped. For example, an eye X of -10 at time 0 wraps to 81910. The w component cycles
        // through 0..128 at 0.004 per second.
        setVec4Uniform(source, uniformName9(),
                wrap(getX(eye) + seconds * waveSpeed, WRAP_PERIOD),
                (float) getY(eye),
                wrap(getZ(eye) + seconds * waveAmplitude, WRAP_PERIOD),
                wrap(seconds * SCROLL_RATE, 128.0));

        // Clamping the index here keeps any limitA value inside SAMPLE_COUNTS.
        setVec4Uniform(source, uniformName10(),
                fade, stop1, stop2, SAMPLE_COUNTS[Math.max(0, Math.min(2, ClientSettings.limitA))]);

        // The returned array must hold at least three entries, and only the first three are used.
        float[] skyColor = getSkyColor();
        setVec4Uniform(source, uniformName11(), skyColor[0], skyColor[1], skyColor[2], WARM_KELVIN);
        // The same pulse fills x, y and z, and w carries the flash amount passed in.
        setVec4Uniform(source, uniformName12(), pulse, pulse, pulse, flashAmount);

        // The tints use a separate lookup and vec3 setter, each skipped when its uniform is
        // absent.
        class_284 low = getUniform(source, uniformName13());
        if (low != null) setUniformVec3(low, tintLow[0], tintLow[1], tintLow[2]);

        class_284 high = getUniform2(source, uniformName14());
        if (high != null) setUniformVec3_2(high, tintHigh[0], tintHigh[1], tintHigh[2]);

        // Reached only when the early return was not taken, so DarkeningEffect records only rows
        // that were actually uploaded.
        DarkeningEffect.setUploadedRow(row);
    }

    /**
     * Same null test that gates shouldRender and uploadUniforms.
     */
    static boolean hasShader() {
        return shader != null;
    }

    // modulo that always yields a value in [0, period)
    private static float wrap(double value, double period) {
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by one
        // period: -5 with period 128 gives -5, then 123.
        double wrapped = value % period;
        return (float) (wrapped < 0.0 ? wrapped + period : wrapped);
    }

    /**
     * An absent uniform is skipped silently, so a shader without this name still receives the rest
     * of the upload.
     */
    private static void setMatrixUniform(class_5944 source, String name, Matrix4f value) {
        class_284 uniform = getUniform3(source, name);
        if (uniform != null) setUniformMatrix(uniform, value);
    }

    /**
     * Same skip-when-absent rule as setMatrixUniform, for four floats.
     */
    private static void setVec4Uniform(class_5944 source, String name, float x, float y, float z, float w) {
        class_284 uniform = getUniform4(source, name);
        if (uniform != null) setUniformVec4(uniform, x, y, z, w);
    }

    /**
     * Links slot 0 on first use, then invokes its target with the event and the listener. If
     * linking throws a LinkageError, including the BootstrapMethodError that Linkage.site wraps
     * failures in, the error is stored and every later call rethrows it without retrying. Other
     * errors pass through uncached. The helpers below follow the same pattern, each with its own
     * slot, method type and bootstrap arguments.
     */
    private static void registerEndTick(Event event, Object value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null)
            try {
                // bootstrapHandle runs inside this try, so a cached failure of the bootstrap
                // handle is stored in this slot as well.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", registerEndTickType(), "", 1, -1902725825), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        // invokeExact requires the call's static types, here (Event, Object) returning void, to
        // equal the target type exactly. Linkage.site has checked that at link time.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, value);
        } catch (Throwable error) {
            // pass rethrows the original throwable unchanged, checked ones included, instead of
            // wrapping it.
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 1 holds the bootstrap handle shared by every call-site helper, found as a static method
     * of iioii with bootstrapType. Reflective lookup failures become matching LinkageErrors
     * through Linkage.failure and are cached like other link failures.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
            try {
                // Uses this class's own lookup, so access to the bootstrap method is checked from
                // here.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports failures as checked exceptions. Converting them lets the same
                // LinkageError caching and rethrowing apply.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: lookup, name, method type, a string and two ints, returning a CallSite.
     * The arguments handed to Linkage.site follow this order.
     */
    private static MethodType bootstrapType() {
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * Type of the listener registration call: an Event and an untyped listener, with no result.
     */
    private static MethodType registerEndTickType() {
        Class<?>[] args = {Event.class, Object.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slot 2 links a call with no arguments that returns the Event registerTickListener registers
     * on.
     */
    private static Event getEndTickEvent() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null)
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getEndTickEventType(), "", 2, 135274594), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        try {
            // The cast to Event fixes the call's return type, which must match getEndTickEventType
            // for invokeExact to accept it.
            return (Event) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getEndTickEventType() {
        Class<?>[] args = {};
        return MethodType.methodType(Event.class, args);
    }

    /**
     * Slot 3 links a call from class_310 to class_638. getWorld2 through getWorld6 pass the same
     * type and arguments but own separate slots, so each one links, caches and fails on its own.
     */
    private static class_638 getWorld(class_310 value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null)
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 3, 1201035417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getWorldType() {
        Class<?>[] args = {class_310.class};
        return MethodType.methodType(class_638.class, args);
    }

    /**
     * Slot 4. The int result decides in the tick listener whether flash is pinned at 1.
     */
    private static int getFlashTicks(class_638 value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null)
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getFlashTicksType(), "", 1, 794188811), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getFlashTicksType() {
        Class<?>[] args = {class_638.class};
        return MethodType.methodType(int.class, args);
    }

    /**
     * Second link of the same lookup, used by the tick listener after getWorld has passed its null
     * check.
     */
    private static class_638 getWorld2(class_310 value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null)
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 3, 1201035417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 6 reads a boolean from the tag under the given key. nbtHasKey shares this method type
     * but links in slot 9 with different bootstrap arguments.
     */
    private static boolean nbtGetBoolean(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null)
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtBooleanType(), "", 1, -944006948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType nbtBooleanType() {
        Class<?>[] args = {class_2487.class, String.class};
        return MethodType.methodType(boolean.class, args);
    }

    /**
     * Slot 7 holds a String produced by the constant bootstrap through Linkage.constant. After the
     * first success, the same String is returned without rerunning the bootstrap. The other key
     * and uniform name helpers work the same way in their own slots.
     */
    private static String nbtKey0() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null)
            try {
                linked = Linkage.keep(7, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1040156208), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slot 8 holds the handle for constant bootstraps, found like bootstrapHandle but with
     * constantBootstrapType.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null)
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        return (MethodHandle) linked.get();
    }

    /**
     * Constant bootstrap signature: lookup, name, requested class, a string and one int, returning
     * a String.
     */
    private static MethodType constantBootstrapType() {
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, args);
    }

    /**
     * Slot 9. Its result decides in readNbt whether the stored start time or the far-past default
     * is used.
     */
    private static boolean nbtHasKey(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null)
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtBooleanType(), "", 1, -398218475), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String nbtKey1() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null)
            try {
                linked = Linkage.keep(10, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 204697624), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slot 11 reads a long from the tag; it is the only long read and fills fadeStart.
     */
    private static long nbtGetLong(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null)
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtGetLongType(), "", 1, 1787989642), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType nbtGetLongType() {
        Class<?>[] args = {class_2487.class, String.class};
        return MethodType.methodType(long.class, args);
    }

    /**
     * Slots 12, 14, 16, 18 and 20 read floats with the same type and bootstrap arguments, each
     * into a different field in readNbt.
     */
    private static float nbtGetFloat(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null)
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtGetFloatType(), "", 1, 1741344219), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType nbtGetFloatType() {
        Class<?>[] args = {class_2487.class, String.class};
        return MethodType.methodType(float.class, args);
    }

    /**
     * Keys for the float reads come from slots 13, 15, 17, 19 and 21, each produced once and then
     * reused.
     */
    private static String nbtKey2() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null)
            try {
                linked = Linkage.keep(13, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1622729203), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        return (String) linked.get();
    }

    private static float nbtGetFloat2(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null)
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtGetFloatType(), "", 1, 1741344219), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String nbtKey3() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null)
            try {
                linked = Linkage.keep(15, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -718583910), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        return (String) linked.get();
    }

    private static float nbtGetFloat3(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null)
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtGetFloatType(), "", 1, 1741344219), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String nbtKey4() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null)
            try {
                linked = Linkage.keep(17, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 604249297), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        return (String) linked.get();
    }

    private static float nbtGetFloat4(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null)
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtGetFloatType(), "", 1, 1741344219), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String nbtKey5() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null)
            try {
                linked = Linkage.keep(19, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1445177665), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        return (String) linked.get();
    }

    private static float nbtGetFloat5(class_2487 value, String value1) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null)
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtGetFloatType(), "", 1, 1741344219), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String nbtKey6() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null)
            try {
                linked = Linkage.keep(21, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -425637137), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slot 22 serves the world check in computeFade.
     */
    private static class_638 getWorld3(class_310 value) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null)
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 3, 1201035417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 23 links a no-argument call returning class_310. getClient2 and getClient3 repeat it in
     * slots 25 and 31 for computePulse and uploadUniforms.
     */
    private static class_310 getClient() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null)
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 1789531417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getClientType() {
        Class<?>[] args = {};
        return MethodType.methodType(class_310.class, args);
    }

    /**
     * Slot 24 links a call over three doubles, which computeFade uses with bounds 0 and 1 on the
     * fade ratio.
     */
    private static double clamp(double value, double value1, double value2) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null)
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampType(), "", 0, -1177389845), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value, value1, value2);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType clampType() {
        Class<?>[] args = {double.class, double.class, double.class};
        return MethodType.methodType(double.class, args);
    }

    private static class_310 getClient2() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null)
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 1789531417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 26 serves the null check in computePulse. getWorld5 in slot 30 fetches the world again
     * for the sky angle.
     */
    private static class_638 getWorld4(class_310 value) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null)
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 3, 1201035417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 27, the float counterpart of clamp, called by computePulse with bounds 0 and 1.
     */
    private static float clampFloat(float value, float value1, float value2) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null)
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", clampFloatType(), "", 0, -1991662284), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1, value2);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType clampFloatType() {
        Class<?>[] args = {float.class, float.class, float.class};
        return MethodType.methodType(float.class, args);
    }

    /**
     * Slot 28 links a float-to-float call, which computePulse passes the sky angle times 2π.
     */
    private static float sin(float value) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null)
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sinType(), "", 0, 980089675), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType sinType() {
        Class<?>[] args = {float.class};
        return MethodType.methodType(float.class, args);
    }

    /**
     * Slot 29 takes the world and the frame delta and returns the float that computePulse scales.
     */
    private static float getSkyAngle(class_638 value, float value1) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null)
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSkyAngleType(), "", 1, 140277312), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getSkyAngleType() {
        Class<?>[] args = {class_638.class, float.class};
        return MethodType.methodType(float.class, args);
    }

    private static class_638 getWorld5(class_310 value) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null)
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 3, 1201035417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static class_310 getClient3() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null)
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getClientType(), "", 0, 1789531417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        try {
            return (class_310) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 32 serves the world check in uploadUniforms.
     */
    private static class_638 getWorld6(class_310 value) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null)
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getWorldType(), "", 3, 1201035417), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        try {
            return (class_638) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 33 returns the class_243 whose three components fill the position vector.
     */
    private static class_243 getCameraPos(class_4184 value) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null)
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getCameraPosType(), "", 1, 1618424463), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        try {
            return (class_243) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getCameraPosType() {
        Class<?>[] args = {class_4184.class};
        return MethodType.methodType(class_243.class, args);
    }

    /**
     * Slot 34 passes shaderSupplier on, with no receiver argument in its method type.
     */
    private static void bindShaderSupplier(Supplier value) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null)
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", bindShaderSupplierType(), "", 0, 1190511577), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType bindShaderSupplierType() {
        Class<?>[] args = {Supplier.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Slots 35, 36 and 37 give the names of the matrix, inverse matrix and position uniforms, in
     * the order uploadUniforms sets them.
     */
    private static String uniformName7() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null)
            try {
                linked = Linkage.keep(35, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1576698806), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        return (String) linked.get();
    }

    private static String uniformName8() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null)
            try {
                linked = Linkage.keep(36, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1966250055), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        return (String) linked.get();
    }

    private static String uniformName9() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null)
            try {
                linked = Linkage.keep(37, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 510328779), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slots 38, 39 and 40 read the components of a class_243. They share vec3ComponentType but use
     * different bootstrap arguments.
     */
    private static double getX(class_243 value) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null)
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vec3ComponentType(), "", 3, -2044823651), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType vec3ComponentType() {
        Class<?>[] args = {class_243.class};
        return MethodType.methodType(double.class, args);
    }

    private static double getY(class_243 value) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null)
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vec3ComponentType(), "", 3, 522158159), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static double getZ(class_243 value) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null)
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", vec3ComponentType(), "", 3, -1709161063), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 41 names the parameter vector holding fade, stops and sample count.
     */
    private static String uniformName10() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null)
            try {
                linked = Linkage.keep(41, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1453008795), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slot 42 links a no-argument call returning a float array, of which uploadUniforms reads
     * entries 0 to 2.
     */
    private static float[] getSkyColor() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null)
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getSkyColorType(), "", 0, -1880422608), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        try {
            return (float[]) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getSkyColorType() {
        Class<?>[] args = {};
        return MethodType.methodType(float[].class, args);
    }

    /**
     * Slots 43 and 44 name the sky color and pulse vectors.
     */
    private static String uniformName11() {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null)
            try {
                linked = Linkage.keep(43, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -339412890), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        return (String) linked.get();
    }

    private static String uniformName12() {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null)
            try {
                linked = Linkage.keep(44, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1455754194), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slots 45, 48, 51 and 53 link the same uniform lookup separately. A null result means the
     * shader lacks that name, and each caller then skips its setter.
     */
    private static class_284 getUniform(class_5944 value, String value1) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null)
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getUniformType(), "", 1, 931014453), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType getUniformType() {
        Class<?>[] args = {class_5944.class, String.class};
        return MethodType.methodType(class_284.class, args);
    }

    /**
     * Slot 46 names the low tint uniform, and slot 49 names the high one.
     */
    private static String uniformName13() {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null)
            try {
                linked = Linkage.keep(46, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", 1312568279), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        return (String) linked.get();
    }

    /**
     * Slots 47 and 50 link the same vec3 setter separately, one for each tint.
     */
    private static void setUniformVec3(class_284 value, float value1, float value2, float value3) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null)
            try {
                linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setUniformVec3Type(), "", 1, 177962946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, value1, value2, value3);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType setUniformVec3Type() {
        Class<?>[] args = {class_284.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, args);
    }

    private static class_284 getUniform2(class_5944 value, String value1) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null)
            try {
                linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getUniformType(), "", 1, 931014453), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static String uniformName14() {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null)
            try {
                linked = Linkage.keep(49, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -533688172), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        return (String) linked.get();
    }

    private static void setUniformVec3_2(class_284 value, float value1, float value2, float value3) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null)
            try {
                linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setUniformVec3Type(), "", 1, 177962946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, value1, value2, value3);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static class_284 getUniform3(class_5944 value, String value1) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null)
            try {
                linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getUniformType(), "", 1, 931014453), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 52 is the only matrix setter and serves both matrices.
     */
    private static void setUniformMatrix(class_284 value, Matrix4f value1) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null)
            try {
                linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setUniformMatrixType(), "", 1, -1914825983), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType setUniformMatrixType() {
        Class<?>[] args = {class_284.class, Matrix4f.class};
        return MethodType.methodType(void.class, args);
    }

    private static class_284 getUniform4(class_5944 value, String value1) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null)
            try {
                linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", getUniformType(), "", 1, 931014453), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        try {
            return (class_284) ((CallSite) linked.get()).getTarget().invokeExact(value, value1);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Slot 54 sets four floats; it is the highest index the cells array holds.
     */
    private static void setUniformVec4(class_284 value, float value1, float value2, float value3, float value4) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null)
            try {
                linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", setUniformVec4Type(), "", 1, -1858406466), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, value1, value2, value3, value4);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    private static MethodType setUniformVec4Type() {
        Class<?>[] args = {class_284.class, float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * One cached link result per slot: either the linked value or the LinkageError raised while
     * producing it.
     */
    private static final class Linkage {
        /**
         * 55 slots, indexed 0 to 54 by the helpers above; each slot is written at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(55);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps the first Linkage stored in a slot, and the re-read returns that
         * one. If two threads link at once, both run the bootstrap, but both then use the winner's
         * value or error.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored error on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) throw error;

            return value;
        }

        /**
         * Runs a bootstrap with args in order and checks the result before it is cached. args[2]
         * is the caller's MethodType, so a target of any other type is rejected here instead of
         * failing at each invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();

                // Compared with equals, so an equal MethodType built again by a type helper
                // passes.
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();

                return result;
            } catch (Error error) {
                // Errors pass through unchanged, so a LinkageError from the bootstrap is cached as
                // is. ClassCastException, WrongMethodTypeException and any other throwable are
                // wrapped in BootstrapMethodError, which is also a LinkageError and is cached too.
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Runs a constant bootstrap after checking that its handle takes at least two parameters
         * with a Lookup first. A handle failing that check is rejected with a
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();

                // args[2] is the requested class. Invoking its identity handle with plain invoke
                // casts the bootstrap result to that class, so a result of another type raises
                // ClassCastException, which is wrapped below. A null result passes through as
                // null.
                return MethodHandles.identity(((Class<?>) args[2])).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError. A cause that is
         * already a LinkageError is returned as is. Otherwise access, missing method and missing
         * field failures map to their Error counterparts, and anything else becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) return (LinkageError) error.getCause();

            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) result = new IllegalAccessError(error.getMessage());

            if (error instanceof NoSuchMethodException) result = new NoSuchMethodError(error.getMessage());

            if (error instanceof NoSuchFieldException) result = new NoSuchFieldError(error.getMessage());

            // Keeps the underlying cause when there is one, else the reflective exception itself,
            // so the origin stays visible in the stack trace.
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
        }

        /**
         * Throws any throwable without declaring it: the cast to T is unchecked and erased, and
         * the compiler infers T as RuntimeException at each call site. The declared return type
         * lets callers write throw pass(error), so the compiler sees the branch end; the method
         * never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw ((T) error);
        }
    }
}
