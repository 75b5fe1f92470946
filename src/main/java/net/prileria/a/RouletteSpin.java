/*
 * Drives one roulette wheel spin on the client, deriving wheel angle, speed, colours, lighting
 * envelopes and a pointer spring from the time since the spin began. A static block integrates the
 * speed keyframes once into a normalised table. Each spin then scales that table so the wheel
 * comes to rest on the result's sector, and most getters are pure functions of t built from curves
 * and smoothstep windows. A single static current spin is created by begin or beginManual, expired
 * by current() after 13.93 s, and advanced by update, which starts the sound once and steps the
 * pointer spring at a fixed rate. Sound and identifier objects come through call sites resolved on
 * first use and cached in the Linkage slots, with any linkage failure cached as well.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;

/**
 * Client-side roulette wheel spin: heading, speed, colours and a spring-damped pointer, all as
 * functions of the time since the spin started.
 */
public final class RouletteSpin {
    /**
     * Eight sectors of 45 degrees cover the full 360-degree wheel; sectorAt, sectorIndex and
     * simulate all divide angles by this width.
     */
    public static final int SECTORS = 8;
    public static final float SECTOR_DEGREES = 45.0f;
    /** Subtracted from the elapsed time. */
    public static final float START_OFFSET = 0.040f;
    /**
     * Static switches: with wheelEnabled false, snap returns t unchanged, and with sectorLabels
     * false, labelIndex returns -1.
     */
    public static boolean wheelEnabled = false;
    public static boolean sectorLabels = false;

    /** Spin speed over time (deg/s), integrated into {@link #spinTable}. */
    private static final KeyframeCurve spinCurve = new KeyframeCurve(
            0.75f,    0f,
            0.86f,  463f,  1.20f, 445f,  1.60f, 677f,  2.00f, 736f,
            2.60f,  949f,  3.30f,1278f,  3.90f,1734f,  4.50f,1879f,
            5.10f, 1456f,  5.70f,1035f,  6.30f, 747f,  6.90f, 556f,
            7.50f,  493f,  8.10f, 369f,  8.60f, 191f,  9.00f,  70f,
            9.25f,   16f,  9.45f,   0f);
    /**
     * The bounce pulls the wheel back 5 degrees along a smoothstep from 9.30 s to 9.90 s,
     * overlapping the end of the speed curve at 9.45 s.
     */
    private static final float BOUNCE_AMPLITUDE = 5.0f, BOUNCE_START = 9.30f, BOUNCE_WIDTH = 0.60f;

    /** Sampling step of the integrated speed table, in seconds. */
    private static final float CURVE_STEP = 0.002f;
    /**
     * spinTable[i] is the fraction of the total sweep done by 0.75 s + i * CURVE_STEP, ending at
     * exactly 1; spinTotal is the area under the speed curve in degrees.
     */
    private static final float[] spinTable;
    private static final float spinTotal;
    static {
        // The 0.75 s and 9.45 s bounds match the first and last times listed in spinCurve; an 8.7
        // s span at 2 ms gives about 4351 samples, with index 0 at the start.
        int n = (int) Math.ceil((9.45f - 0.75f) / CURVE_STEP) + 1;
        double[] antiderivative = new double[n];
        // previous starts at zero because the curve's listed value at 0.75 s is 0, so the first
        // trapezoid starts from rest.
        double integral = 0d, previous = 0d;
        for (int i = 1; i < n; i++) {
            double current = spinCurve.valueAt(0.75f + i * CURVE_STEP);
            // Trapezoid rule: each step adds the mean of the two neighbouring speeds times 2 ms,
            // so 1000 deg/s at both ends adds 2 degrees.
            integral += 0.5d * (previous + current) * CURVE_STEP;
            antiderivative[i] = integral;
            previous = current;
        }
        spinTable = new float[n];
        double total = antiderivative[n - 1];
        // Dividing by the total makes the table end at 1 whatever the curve's area is; each spin
        // rescales by its own spinRange instead.
        for (int i = 0; i < n; i++) spinTable[i] = (float) (antiderivative[i] / total);
        spinTotal = (float) total;
    }


    /** Sweep rate over absolute time. */
    private static final Curve baseCurve = new Curve(
        0.000f,0.197f, 0.067f,0.639f, 0.133f,1.262f, 0.184f,1.365f, 0.250f,1.367f, 0.317f,1.154f,
        0.384f,0.845f, 0.434f,0.851f, 0.450f,0.821f, 0.501f,0.902f, 0.567f,1.031f, 0.634f,1.033f,
        0.701f,1.020f, 0.751f,1.003f, 0.817f,0.989f, 0.884f,0.985f, 0.934f,0.993f, 1.001f,1.000f,
        9.943f,1.000f, 10.077f,1.013f, 10.127f,0.964f, 10.194f,0.935f, 10.260f,0.976f,
        10.310f,1.026f, 10.377f,1.032f, 10.444f,1.004f, 10.511f,0.991f, 10.561f,0.985f,
        10.627f,1.001f, 10.694f,1.005f, 10.811f,1.038f, 10.878f,1.052f, 10.944f,0.985f,
        11.011f,0.979f, 11.078f,1.022f, 11.128f,1.014f, 11.195f,0.9995f, 11.261f,1.020f,
        11.311f,0.999f, 11.378f,1.036f, 11.445f,1.045f, 11.511f,1.029f, 11.562f,1.017f, 11.628f,1.009f,
        11.712f,1.006f, 11.762f,1.008f, 11.812f,1.020f,
        12.996f,1.006f, 13.063f,0.702f, 13.130f,0.652f, 13.197f,0.633f, 13.263f,0.653f, 13.313f,0.663f, 13.380f,0.946f,
        13.447f,1.269f, 13.514f,1.284f, 13.564f,1.266f, 13.630f,1.250f, 13.697f,1.214f, 13.747f,0.727f, 13.814f,0.470f, 13.881f,0.400f);
    /**
     * Read by alphaValue and, through it, by tilt.
     */
    private static final Curve alphaCurve = new Curve(
        0.000f,1.000f, 0.317f,1.620f, 0.384f,2.250f, 0.434f,2.250f, 0.450f,1.350f, 0.501f,0.800f,
        0.567f,0.780f, 0.634f,1.000f, 0.701f,1.260f, 0.751f,1.160f, 0.817f,1.070f, 0.884f,1.030f,
        0.934f,1.000f, 9.943f,1.000f, 10.010f,1.200f, 10.077f,1.290f, 10.127f,1.050f, 10.194f,1.000f,
        13.197f,1.000f, 13.263f,1.200f, 13.313f,1.670f, 13.380f,1.240f, 13.447f,1.100f, 13.514f,0.990f, 13.564f,0.820f, 13.630f,0.700f);

    /** Curves read through {@link #betaValue} and {@link #gammaValue}. */
    private static final Curve betaCurve = new Curve(
        0.000f,-0.900f, 0.067f,1.900f, 0.133f,-1.100f, 0.184f,-1.700f, 0.250f,-1.800f, 0.317f,-1.600f,
        0.384f,-0.500f, 0.434f,-0.700f, 0.450f,-0.900f, 0.501f,-1.000f, 0.567f,-1.600f, 0.634f,-1.300f,
        0.701f,-0.900f, 0.751f,-1.800f, 0.817f,-1.700f, 0.884f,-2.000f, 0.934f,-1.300f, 1.001f,-1.300f,
        1.134f,-0.600f, 1.251f, 0.000f, 10.127f,-0.900f, 10.194f,-0.600f, 10.310f,-0.300f, 10.444f,0.000f,
        13.063f,-0.500f, 13.130f,-0.400f, 13.380f,-0.200f, 13.697f,-0.300f, 13.747f, 2.400f, 13.814f,-0.900f);
    /**
     * Both this and betaCurve are multiplied by NORMALIZE when read through gammaValue and
     * betaValue.
     */
    private static final Curve gammaCurve = new Curve(
        0.000f,-0.800f, 0.067f,-2.900f, 0.133f,-1.500f, 0.184f,-2.600f, 0.250f,-3.300f, 0.317f, 0.200f,
        0.384f,-2.800f, 0.434f, 0.700f, 0.450f,-2.600f, 0.501f, 0.600f, 0.567f, 0.900f, 0.634f, 0.800f,
        0.701f, 0.600f, 0.751f, 1.000f, 0.817f, 0.800f, 0.884f,-0.100f, 0.934f,-0.300f, 1.001f,-0.600f,
        1.134f, 0.000f, 10.127f, 0.200f, 10.260f, 0.300f, 10.310f, 0.000f,
        13.063f, 0.700f, 13.130f, 0.200f, 13.380f, 0.900f, 13.447f, 0.200f, 13.697f,-0.100f, 13.747f,-5.400f, 13.814f, 0.200f);
    /**
     * Only scaledRate applies this factor; rate and rateOf return the unscaled curve.
     */
    public static final float RATE_SCALE = 0.982f;
    private static final Curve deltaCurve = new Curve(
        0f,0f, 0.067f,0.35f, 0.133f,1.45f, 0.184f,1.45f, 0.25f,1.35f, 0.317f,1.20f, 0.384f,1.05f, 0.45f,1f);

    /** Step breakpoints used by {@link #snap}. */
    private static final float[] breakpoints = { 0, 0.067f, 0.133f, 0.184f, 0.250f, 0.317f, 0.384f, 0.434f, 0.450f, 0.501f, 0.567f, 0.634f, 0.701f, 0.751f, 0.817f, 0.884f, 0.934f, 1.001f, 1.068f, 1.134f, 1.185f, 1.251f, 9.943f, 10.010f, 10.077f, 10.127f, 10.194f, 10.260f, 10.310f, 10.377f, 10.444f, 10.511f, 10.561f, 10.627f, 10.694f, 10.761f, 10.811f, 10.878f, 10.944f, 11.011f, 11.078f, 11.128f, 11.195f, 11.261f, 11.311f, 11.378f, 11.445f, 11.511f, 11.562f, 11.628f, 11.712f, 11.762f, 11.812f, 12.996f, 13.063f, 13.130f, 13.197f, 13.263f, 13.313f, 13.380f, 13.447f, 13.514f, 13.564f, 13.630f, 13.697f, 13.747f, 13.814f, 13.881f };
    /**
     * snap acts only inside these three half-open windows [start, end); times in the gaps, such as
     * 12 s, pass through unchanged.
     */
    private static final float[][] ranges = { {0, 1.30f}, {9.94f, 11.86f}, {12.99f, 14.0f} };
    /** Envelopes combined in {@link #flare}. */
    private static final KeyframeCurve tailCurve = new KeyframeCurve(
        10.108f,0f, 10.130f,1f, 10.190f,1.00f, 10.230f,0.82f, 10.290f,0.64f, 10.340f,0.52f,
        10.410f,0.40f, 10.470f,0.15f, 10.540f,0.07f, 10.620f,0f);
    private static final KeyframeCurve lateCurve = new KeyframeCurve(
        13.000f,0f, 13.030f,0.07f, 13.090f,0.19f, 13.160f,0.26f, 13.230f,0.34f, 13.290f,0.45f,
        13.340f,0.54f, 13.410f,0.59f, 13.480f,0.78f, 13.540f,0.86f, 13.590f,0.93f, 13.660f,0.99f, 13.700f,1f);
    /** Per-sector constants. */
    private static final float[] sideBias = { 0.00f, -0.04f, 0.00f, 0.12f, -0.10f, -0.12f, 0.42f, 0.20f };
    /**
     * Indexed by sector in bounce: sideGain is the peak height and sideWidth the fall time in
     * seconds after the 25 ms rise.
     */
    private static final float[] sideGain = { 0.20f, 0.08f, 0.08f, 0.38f, 0.20f, 0.12f, 0.72f, 0.45f }, sideWidth = { 0.16f, 0.12f, 0.12f, 0.20f, 0.18f, 0.14f, 0.34f, 0.24f };

    /** Hue in degrees over time. */
    private static final KeyframeCurve colorCurve = new KeyframeCurve(
        0.600f,258f,  1.100f,262f,  1.600f,300f,  1.850f,312f,  2.100f,304f,  2.450f,322f,  2.750f,342f, 3.000f,367f,
        3.200f,386f,  3.400f,385f,  3.620f,348f,  4.100f,350f,  4.300f,362f,  4.500f,385f,  4.800f,425f, 5.200f,423f,
        5.600f,428f,  5.950f,452f,  6.300f,480f,  6.550f,482f,  6.850f,460f,  7.300f,474f,  7.500f,495f, 7.700f,510f,
        7.950f,535f,  8.600f,540f,  8.900f,548f,  9.200f,562f,  9.300f,570f,  9.420f,587f, 9.680f,598f, 9.850f,572f,
        9.950f,570f);

    /** Per-sector start times of the bumps and fades. */
    private static final float LATE_BIAS=35f;
    /**
     * MAX_SPAN is the time from which sideWeight returns 1 and fade stops using lift.
     */
    public static final float MAX_SPAN=1.20f,LIGHT_WEIGHT=0.35f,NORMALIZE=1.2244898f,LIMIT=59f;
    /**
     * Both arrays are indexed by the result of sectorIndex, 0 to 7, so each needs SECTORS entries;
     * sectorBump reads bumpStarts and sideWeight reads fadeStarts.
     */
    private static final float[] bumpStarts={.06f,.10f,.14f,.18f,.23f,.30f,.345f,.36f}, fadeStarts={.30f,.34f,.36f,.38f,.40f,.44f,.60f,.64f};

    /** Lazily linked call sites; each slot holds the resolved target or the linkage error. */
    private static final class Linkage {
        /**
         * Sixteen slots, 0 to 15, one for each accessor below; each starts null and is filled
         * once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        /**
         * A failed link stores a null value together with its error.
         */
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet lets only the first thread's result land; a thread that loses the race
         * drops its own and returns the stored one, so every caller sees the same outcome.
         */
        static Linkage keep(int index, Object value, LinkageError error) { cells.compareAndSet(index, null, new Linkage(value, error)); return cells.get(index); }
        /**
         * A stored failure is rethrown on every call and never retried, so a slot that failed once
         * keeps failing.
         */
        Object get() { if (error != null) throw error; return value; }
        /**
         * Invokes the bootstrap handle with the given arguments, where a[2] is the MethodType the
         * caller expects; the result must be a CallSite whose target has exactly that type, or
         * linking fails. Errors pass through, and other throwables are wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle b, Object... a) {
            try { Object s = b.invokeWithArguments(a); if (!(s instanceof CallSite)) throw new ClassCastException(); if (!((CallSite)s).getTarget().type().equals(a[2])) throw new WrongMethodTypeException(); return s; }
            catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }
        /**
         * Resolves a constant: the bootstrap must take at least two parameters with a Lookup
         * first, and its result goes through an identity handle for the class in a[2], which casts
         * it to that type.
         */
        static Object constant(MethodHandle b, Object... a) {
            try { if (b.type().parameterCount()<2 || b.type().parameterType(0)!=MethodHandles.Lookup.class) throw new BootstrapMethodError(); return MethodHandles.identity((Class<?>)a[2]).invoke(b.invokeWithArguments(a)); } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }
        /**
         * Maps a reflective lookup failure to a LinkageError. A cause that is already a
         * LinkageError is returned as is. IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException become the matching Error types, and anything else becomes
         * IncompatibleClassChangeError, with the cause attached.
         */
        static LinkageError failure(ReflectiveOperationException x) {
            if (x.getCause() instanceof LinkageError) return (LinkageError)x.getCause();
            LinkageError e = new IncompatibleClassChangeError(x.getMessage()); if (x instanceof IllegalAccessException) e = new IllegalAccessError(x.getMessage()); if (x instanceof NoSuchMethodException) e = new NoSuchMethodError(x.getMessage()); if (x instanceof NoSuchFieldException) e = new NoSuchFieldError(x.getMessage()); e.initCause(x.getCause()==null?x:x.getCause()); return e;
        }
        /**
         * Rethrows any Throwable without declaring it, since the cast to T is erased; the
         * RuntimeException return type lets callers write throw pass(e) so the branch ends for the
         * compiler.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }

    /**
     * Resolved during class initialisation. Both parts of the identifier come from soundName, and
     * the second call reads the string the first one cached in slot 3, so the two parts are the
     * same string.
     */
    static final class_3414 wheelSound = soundEvent(identifier(soundName(), soundName()));

    /**
     * The one spin being animated; begin and beginManual replace it, and stop and current() clear
     * it.
     */
    private static RouletteSpin current;
    public final WheelSector sector;
    public final String name;
    /**
     * Mixed into hash, so the wobble is the same each time for the same result.
     */
    public final long seed;
    private final long startNanos;
    private final float baseAngle, spinRange;
    /**
     * lastSector and hasLastSector let simulate detect sector crossings; started limits update to
     * playing the sound once per spin; soundInstance is what stop cancels.
     */
    private int lastSector; private boolean hasLastSector; private boolean started = false; private class_1113 soundInstance;
    /**
     * A negative value means real time; zero or more pins time() at that value.
     */
    private float manualTime = -1.0f;
    /**
     * Static so that stopSound can still reach the sound after current() has dropped its spin.
     */
    private static class_1113 activeSound;
    /** Upper bound of {@link #intensity}. */
    public static final float MAX_INTENSITY = 31f;
    /** Peak amplitude of {@link #wobble}. */
    private static final float WOBBLE_AMPLITUDE = 9f;

    /** The spin range is chosen so the wheel comes to rest on the result's slot. */
    private RouletteSpin(SpinResult result) {
        sector = WheelSector.byIndex(result.sectorIndex());
        name = result.name();
        // Example: sector 3 with a start angle of 0 gives float bits 0, so the seed is 3.
        seed = Float.floatToIntBits(result.startAngle()) * 31L + result.sectorIndex();
        startNanos = System.nanoTime();
        baseAngle = result.startAngle();
        // Example: sector 2 with offset 0 gives a target of -85. The offset is clamped to ±15 and
        // scaled to at most ±3 degrees, and the final bounce takes back the extra 5 degrees,
        // leaving the wheel at -90, which sectorAt maps to 2.
        float target = -result.sectorIndex() * SECTOR_DEGREES + clamp(result.offset(), -15f, 15f) * 0.2f + 5f;
        float span = spinTotal - 180f;
        // wrap keeps spinRange in [spinTotal - 180, spinTotal + 180) while making baseAngle +
        // spinRange congruent to target mod 360; the speed curve is scaled by spinRange /
        // spinTotal, so every spin stays close to the curve's own shape.
        spinRange = span + wrap(target - (baseAngle + span), 360f);
        // Clears the pointer simulation before the first update.
        reset();
    }

    /** Starts a spin towards the given result when the wheel is active. */
    public static void begin(SpinResult result) {
        // If either check fails, nothing happens and any running spin carries on.
        if (!ClientSettings.flag0 || !RenderLayerHelper.isIntegrityValid()) return;
        // Stops the old spin's sound before replacing it.
        stop();
        current = new RouletteSpin(result);
        // The log line uses the format string cached in slot 5, filled with the sector's
        // configKey.
        ClientHelpers.logger.info(logFormat(), current.sector.configKey);
    }

    /** Starts a spin pinned at a fixed time, without sound. */
    public static void beginManual(SpinResult result, float time) { stop(); current = new RouletteSpin(result); current.manualTime = time; }
    /**
     * True only for spins from beginManual with a time of zero or more; such spins never start the
     * sound in update.
     */
    public boolean hasManualTime() { return manualTime >= 0f; }

    /**
     * Only the current spin's own sound is stopped, and activeSound is left for stopSound to
     * clear.
     */
    public static void stop() {
        // Client, manager and stop call sites for this path live in slots 8, 7 and 6.
        if (current != null && current.soundInstance != null) stopForCurrent(soundManagerForCurrent(clientForCurrent()), current.soundInstance);
        current = null;
    }

    /** Silences whatever is playing even if {@link #current} already expired. */
    public static void stopSound() {
        // Uses slots 11, 10 and 9, kept apart from the ones stop uses for the same shapes of call.
        if (activeSound != null) stopForActive(soundManagerForActive(clientForActive()), activeSound);
        activeSound = null;
    }

    /** Drops the spin once it has run past its end. */
    public static RouletteSpin current() {
        // Expiry happens on read and does not stop the sound; callers that need silence use
        // stopSound.
        if (current != null && current.time() > 13.93f) current = null;
        return current;
    }

    public float time() {
        if (manualTime >= 0f) return manualTime;
        // Example: 1.040 s after construction this returns 1.000; during the first 40 ms it is
        // negative, which rate treats as 0.
        return (System.nanoTime() - startNanos) / 1_000_000_000f - START_OFFSET;
    }

    /** Normalised spin progress 0 -&gt; 1 at time t, read from the integrated speed table. */
    private static float spinEase(float t) {
        // Before 0.75 s the wheel has not moved, so progress is 0.
        if (t <= 0.75f) return 0f;
        // u is the fractional sample position; t = 0.751 gives u = 0.5, halfway between samples 0
        // and 1.
        float u = (t - 0.75f) / CURVE_STEP; int i = (int) u;
        // Past the last interval, which covers any t after 9.45 s, progress holds at 1.
        if (i >= spinTable.length - 1) return 1f;
        return spinTable[i] + (spinTable[i + 1] - spinTable[i]) * (u - i);
    }

    /**
     * From 9.9 s on, this equals baseAngle + spinRange - 5, the rest angle the constructor chose.
     */
    public float angleAt(float t) { return baseAngle + spinRange * spinEase(t) - BOUNCE_AMPLITUDE * smoothstep((t - BOUNCE_START) / BOUNCE_WIDTH); }

    /** Visible spin integrates to the spin range, minus the final bounce. */
    public float speedAt(float t) {
        float u = (t - BOUNCE_START) / BOUNCE_WIDTH;
        // Slope of the bounce term in angleAt: 5 * smoothstep(u) changes by 30 u (1 - u) per unit
        // u, divided by the 0.6 s width; at u = 0.5 that is 12.5 deg/s.
        float bounce = u > 0f && u < 1f ? 30f * u * (1f - u) / BOUNCE_WIDTH : 0f;
        // Scaling by spinRange / spinTotal matches angleAt's use of the normalised table, so this
        // is the time derivative of angleAt up to table interpolation.
        return spinCurve.valueAt(t) * (spinRange / spinTotal) - bounce;
    }

    /** Slot index for an angle. */
    public int sectorAt(float t) { return Math.floorMod(Math.round(-t / SECTOR_DEGREES), SECTORS); }

    /** Brightness from the current speed, capped at {@link #MAX_INTENSITY}. */
    public float intensity(float t) { float s = Math.abs(speedAt(t)); return Math.min(MAX_INTENSITY, MAX_INTENSITY * (float) Math.pow(s / 1800f, 0.4f) * smoothstep((s - 15f) / 120f)); }

    /** Seeded wobble, ramped in above 150 deg/s. */
    public float wobble(int depth, float t) {
        // Ramps from 0 at 150 deg/s to full at 600 deg/s, so slower spins get no wobble.
        float fast = smoothstep((Math.abs(speedAt(t)) - 150f) / 450f);
        float envelope = WOBBLE_AMPLITUDE * fast;
        if (envelope <= 0f) return 0f;
        // Per depth, f1 lies in 1.6 to 2.6 Hz and f2 in 3.2 to 4.6 Hz, and the phases also come
        // from hash, so the same seed and depth always give the same motion.
        double f1 = 1.6d + 1.0d * hash(depth, 1), f2 = 3.2d + 1.4d * hash(depth, 2);
        // The weights 0.62 and 0.38 add to 1, so the result stays within ±WOBBLE_AMPLITUDE times
        // the ramp.
        return envelope * (float) (0.62d * Math.sin(2d * Math.PI * f1 * t + 2d * Math.PI * hash(depth, 3)) + 0.38d * Math.sin(2d * Math.PI * f2 * t + 2d * Math.PI * hash(depth, 4)));
    }
    /**
     * Fractional part of a large scaled sine, giving a value in [0, 1) that depends only on seed,
     * depth and salt.
     */
    private float hash(int depth, int salt) { double v = Math.sin(seed % 100000L * 0.013d + depth * 127.1d + salt * 311.7d) * 43758.5453d; return (float) (v - Math.floor(v)); }

    /** Unscaled sweep rate at time t. */
    public float rate(float t) { if (t < 0) return 0f; return baseCurve.evaluate(t); }

    /** Same as {@link #rate}. */
    public float rateOf(float t) { return rate(t); }
    /** rate * RATE_SCALE. */
    public float scaledRate(float t) { return rate(t) * RATE_SCALE; }

    /** Snap a time to its containing beat start. */
    public float snap(float t) { if (!wheelEnabled) return t; for (float[] r : ranges) if (t >= r[0] && t < r[1]) { int i = breakpoints.length - 1; while (i > 0 && breakpoints[i] > t) i--; return Math.max(breakpoints[i], r[0]); } return t; }

    /**
     * Scaled by NORMALIZE, as gammaValue is; alphaValue is not.
     */
    public float betaValue(float t) { return betaCurve.evaluate(t) * NORMALIZE; }

    public float gammaValue(float t) { return gammaCurve.evaluate(t) * NORMALIZE; }

    /**
     * True only in the 24 ms window 0.128 s ≤ t < 0.152 s.
     */
    public boolean inDip(float t) { return t >= 0.128f && t < 0.152f; }

    public float alphaValue(float t) { return alphaCurve.evaluate(t); }

    /** Radius multiplier derived from alphaValue, clamped. */
    public float tilt(float t) { return clamp(1f + 0.12f * (alphaValue(t) - 1f), 0.92f, 1.18f); }

    /** Accent weight, fading out after 0.43 s. */
    public float weight(float t) { return 1f + 0.08f * (1f - smoothstep((t - 0.430f) / 0.070f)); }

    /** Always zero. */
    public float zeroLevel(float t) { return 0f; }

    /**
     * Sector number 0 to 7 for an angle measured from a 45-degree offset: 100 degrees wraps to 55
     * and gives 1. The min guards the case where wrap rounds up to exactly 360.
     */
    private static int sectorIndex(float relativeAngle) { return Math.min(SECTORS - 1, (int) Math.floor(wrap(relativeAngle - 45f, 360f) / 45f)); }

    /**
     * The sector found at this sector's position picks which bumpStarts entry applies; the bump
     * then eases from 0 to 1 over 60 ms, so 0.030 s after a 0.06 s start gives 1 - 0.5³ = 0.875.
     */
    public float sectorBump(int sector, float t) {
        int strike = sectorIndex(angleAt(t) + sector * 45f + 22.5f + 1f);
        return easeOut((t - bumpStarts[strike]) / 0.060f);
    }

    /**
     * (toward + SECTORS - 1) % SECTORS is the preceding sector, with 0 wrapping to 7; the blend
     * starts only once that sector's bump passes 0.9 and shrinks as sideWeight grows.
     */
    public float sideBlend(int toward, float t) {
        return smoothstep((sectorBump((toward + SECTORS - 1) % SECTORS, t) - 0.90f) / 0.100f) * (1f - sideWeight(toward, t));
    }

    public float sideWeight(int toward, float t) {
        // From MAX_SPAN on, the side weight is full whatever the angle.
        if (t >= MAX_SPAN) return 1f;
        int side = sectorIndex(angleAt(t) + toward * 45f);
        float ownWall = sectorBump((toward + SECTORS - 1) % SECTORS, t);
        // The larger of a small 0.06 hint, once the neighbouring bump passes one half, and a 0.35
        // s fade that starts at that sector's fadeStarts time.
        return Math.max(0.06f * smoothstep((ownWall - 0.50f) / 0.50f), smoothstep((t - fadeStarts[side]) / 0.35f));
    }

    public float deltaValue(float t) { return deltaCurve.evaluate(t); }
    /**
     * Rises over 0.12–0.17 s and falls over 0.30–0.34 s, with a peak of 0.12.
     */
    public float ripple(float t) { return 0.120f * smoothstep((t - 0.120f) / 0.050f) * (1f - smoothstep((t - 0.300f) / 0.040f)); }

    public boolean inLate(float t) { return t >= 0.360f && t < 0.470f; }

    /**
     * A hard switch at 0.3 s, with no easing.
     */
    public float stepUp(float t) { return t >= 0.300f ? 1f : 0f; }

    public float ramp(float t) { return smoothstep((t - 0.510f) / 0.090f); }
    public float bump(float t) { return smoothstep((t - 0.430f) / 0.120f); }

    /**
     * Holds 0.92 before 0.42 s, then follows the spring's step response toward 1, overshooting a
     * little since the damping of 0.55 is below 1.
     */
    public float settle(float t) { return 0.92f + 0.08f * spring(t - 0.420f, 2.8f, 0.55f); }
    public float lift(float t) { return smoothstep((t - 0.620f) / 0.200f); }

    /**
     * Zero until lift starts at 0.62 s; after MAX_SPAN the lift factor is 1 and only the flare
     * reduces it.
     */
    public float fade(float t) { return 0.35f * (t < MAX_SPAN ? lift(t) : 1f) * (1f - flare(t)); }

    public float tail(float t) { return 1f - smoothstep((t - 0.950f) / 0.200f); }

    /**
     * Two separate cues: 0.5 fading out between 0.34 s and 0.44 s, and a full step between 13.725
     * s and 13.745 s.
     */
    public float cue(float t) {
        return Math.max(0.5f * (1f - smoothstep((t - 0.340f) / 0.100f)), smoothstep((t - 13.725f) / 0.020f));
    }

    /**
     * Falls to 0 between 13.875 s and 13.895 s, shortly before current() drops the spin at 13.93
     * s.
     */
    public float drop(float t) { return 1f - smoothstep((t - 13.875f) / 0.020f); }

    public float leave(float t) { return 1f - smoothstep((t - 13.550f) / 0.070f); }

    /** Larger of the two envelopes; the late one only from 13 s on. */
    public float flare(float t) {
        // lateCurve is ignored before 13 s.
        return Math.max(tailCurve.valueAt(t), t >= 13f ? lateCurve.valueAt(t) : 0f);
    }
    /**
     * A linear ramp that reaches 2.0 at 10.31 s and holds there.
     */
    public float ring(float t) { return 2.00f * saturate((t - 10.210f) / 0.100f); }
    public float pulse(float t) { return 0.85f * smoothstep((t - 10.20f) / 0.020f) * (1f - smoothstep((t - 10.28f) / 0.060f)); }
    /**
     * Uses the same late envelope from 13 s; before that, a window rising over 10.01–10.08 s and
     * falling over 10.16–10.21 s.
     */
    public float spike(float t) { return Math.max(smoothstep((t - 10.010f) / 0.070f) * (1f - smoothstep((t - 10.160f) / 0.050f)), t >= 13f ? lateCurve.valueAt(t) : 0f); }

    /** Crossing time for each slot, counted from the result's slot. */
    public float sectorCenter(int settled) { int d = Math.floorMod(settled - sector.ordinal(), SECTORS)-1; return 10.860f + (d/2)*0.1900f + (d%2)*0.0580f; }

    /** Always 1 for the result's slot. */
    public float arrival(int sector, float t) { return sector == this.sector.ordinal() ? 1f : smoothstep((t - sectorCenter(sector)) / 0.035f); }

    /** Zero for the result's slot and before 10.86 s. */
    public float bounce(int sector, float t) { if (sector == this.sector.ordinal() || t<10.86f) return 0f; float x=t-sectorCenter(sector); return sideGain[sector]*smoothstep(x/0.025f)*(1f-smoothstep(x/sideWidth[sector])); }

    /**
     * A fixed per-sector value with no time dependence; the sector must be 0 to 7.
     */
    public float sideBiasOf(int sector) { return sideBias[sector]; }

    /** Hue from the colour curve, blending into the sector colour. */
    public int colorAt(float t) { return colorFor(t, 0f); }
    /** Same with {@link #LATE_BIAS} added to the hue before 9.6 s. */
    public int lateColorAt(float t) { return colorFor(t, LATE_BIAS); }
    /**
     * The hue bias fades out over 9.6–9.9 s, then the colour blends into the result sector's
     * colour between 10.14 s and 10.20 s. Hues above 360 wrap inside hsvToRgb, so 587 becomes 227.
     */
    private int colorFor(float t, float bias) {
        return lerpColor(hsvToRgb(colorCurve.valueAt(t) + bias * (1f - smoothstep((t - 9.60f) / 0.30f)), 0.76f, 0.96f), sector.color, smoothstep((t - 10.140f) / 0.060f));
    }

    public float glow(float t) {
        // Two separate flashes: a peak of 0.45 around 10.20–10.27 s and a peak of 0.95 around
        // 13.37–13.70 s.
        return Math.max(0.45f * smoothstep((t - 10.200f) / 0.030f) * (1f - smoothstep((t - 10.270f) / 0.130f)), 0.95f * smoothstep((t - 13.370f) / 0.070f) * (1f - smoothstep((t - 13.700f) / 0.050f)));
    }

    /**
     * Steps from 0.26 to 0.62 at 12 s.
     */
    public float threshold(float t) { return t < 12f ? 0.260f : 0.620f; }

    /**
     * A base of 0.3 plus two sines with amplitudes 0.12 and 0.06, so the value stays between 0.12
     * and 0.48; noiseB has the same range.
     */
    public float noiseA(float t) { return 0.300f + 0.120f * (float) Math.sin(8.168140899333462 * t) + 0.060f * (float) Math.sin(23.24778563656447 * t + 1.0); }
    public float noiseB(float t) { return 0.300f + 0.120f * (float) Math.sin(6.911503837897546 * t + 2.1) + 0.060f * (float) Math.sin(27.01769682087222 * t); }

    public int baseColor(float t) { return 0xFFF1C4; }

    /**
     * Strongest when the wheel is below 150 deg/s, fully faded in by 1.05 s, and reduced by any
     * flare.
     */
    public float sideEdge(float t) { return (1f - smoothstep((Math.abs(speedAt(t)) - 150f) / 450f)) * smoothstep((t - 0.750f) / 0.300f) * (1f - flare(t)); }

    public float spark(int index, float t) {
        // Each index cycles with its own period of 0.9 + (index * 0.37 mod 0.8) s and a shifted
        // phase; index 0 repeats every 0.9 s.
        float phase = (t / (0.9f + (index * 0.37f) % 0.8f) + index * 0.618f) % 1f, amp = smoothstep(phase / 0.25f) * (1f - smoothstep((phase - 0.35f) / 0.30f));
        // Squaring sharpens the pulse and keeps the result in [0, 1].
        return amp * amp;
    }
    /** Step response of a damped spring. */
    static float spring(float t, float frequency, float damping) {
        // Underdamped form: damping must be below 1, or the square root turns NaN; t of zero or
        // less means no motion yet.
        if (t <= 0f) return 0f; double w = 2d * Math.PI * frequency, d = w * Math.sqrt(1f - damping * damping);
        // Starts at 0 when t is 0 and tends to 1.
        return (float) (1d - Math.exp(-damping * w * t) * (Math.cos(d * t) + damping * w / d * Math.sin(d * t)));
    }

    /**
     * Swings between 0.72 and 1.0, with each index shifted in phase by 1.7 rad.
     */
    public float flash(int index, float t) { return 0.86f + 0.14f * (float) Math.sin(3.455751918948773 * t + index * 1.700); }
    public float shake(float t) { return 4.50f * (float) Math.sin(2.0106192982974678 * t); }

    /**
     * Zero below 450 deg/s, reaching its full 0.55 at 1150 deg/s.
     */
    public float spread(float t) { return 0.550f * smoothstep((Math.abs(speedAt(t)) - 450f) / 700f); }

    /**
     * Example: with labels on, t = 0.5 gives floor(7.5) = 7.
     */
    public int labelIndex(float t) { return sectorLabels ? (int) Math.floor(t * 15f) : -1; }
    /** Deterministic signed noise in -1..1; zero for a negative seed. */
    public float noise(int seed, int counter) { if (seed < 0) return 0f; double v = Math.sin(seed * 12.9898d + counter * 78.233d) * 43758.5453d; return (float) ((v - Math.floor(v)) * 2d - 1d); }

    /** Fixed simulation step, 240 Hz. */
    private static final float STEP = 0.004166667f;
    /** Spring stiffness and damping of the pointer. */
    private static final float SPRING = 480f, DAMPING = 12f;

    /**
     * Pointer state changed only by simulate and reset; simTime is the last simulated time, a
     * whole number of STEPs since the last reset.
     */
    private float offset, speed, simTime;
    /**
     * t is ignored; the value is whatever the latest update left.
     */
    public float getOffset(float t) { return offset; }
    /**
     * Clearing hasLastSector keeps the first simulated step from counting as a crossing.
     */
    private void reset() { hasLastSector = false; offset = 0f; speed = 0f; simTime = 0f; }

    /** Kicks the pointer on every sector crossing and integrates the spring in four sub-steps. */
    private void simulate(float t) {
        // An unwrapped sector count, so every 45 degrees passed changes s, even past 360; the
        // boundaries sit halfway between sector centres.
        int s = (int) Math.floor((angleAt(t) + SECTOR_DEGREES / 2f) / SECTOR_DEGREES);
        if (!hasLastSector) { lastSector = s; hasLastSector = true; }
        boolean crossing = s != lastSector; lastSector = s;
        // Each crossing kicks the pointer backwards by 120 plus 5 % of the wheel speed, so 170 at
        // 1000 deg/s.
        if (crossing) speed -= 120f + Math.abs(speedAt(t)) * 0.05f;
        // Each 240 Hz step is split into four sub-steps of about 1.04 ms.
        int steps = 4; float sub = STEP / steps;
        for (int i = 0; i < steps; i++) {
            // Semi-implicit Euler: the updated speed moves the offset within the same sub-step.
            // Stiffness 480 and damping 12 give about 21.9 rad/s with a damping ratio near 0.27.
            float acceleration = -SPRING * offset - DAMPING * speed; speed += acceleration * sub; offset += speed * sub;
        }
        // The pointer cannot swing past -22; at that stop, any remaining backward speed is dropped
        // so it can only move back.
        if (offset < -22f) { offset = -22f; speed = Math.max(speed, 0f); }
    }

    public void update(float t) {
        // The first real-time update creates and plays the sound and keeps it both in this spin
        // and in activeSound; manual spins stay silent.
        if (!started && manualTime < 0f) { started = true; soundInstance = createSound(wheelSound, 1f, 1f); activeSound = soundInstance; playSound(soundManagerForPlay(clientForPlay()), soundInstance); }
        // If time has moved backwards, the simulation restarts from zero and replays up to t.
        if (t < simTime - 1.0e-6f) reset();
        // Advances in whole STEPs and leaves any fraction for the next call; at most 2000 steps,
        // about 8.3 s, run per call, so a large jump catches up over several calls.
        int burst = 0; while (simTime + STEP <= t && burst++ < 2000) { simTime += STEP; simulate(simTime); }
    }

    static float clamp(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
    static float saturate(float v) { return clamp(v, 0f, 1f); }
    /**
     * Example: x = 0.25 gives 0.15625, and 0.5 gives 0.5; inputs outside 0..1 are clamped first.
     */
    static float smoothstep(float x) { x = saturate(x); return x * x * (3f - 2f * x); }
    /**
     * Cubic ease-out 1 - (1 - x)³; x = 0.5 gives 0.875.
     */
    static float easeOut(float x) { x = 1f - saturate(x); return 1f - x * x * x; }
    /**
     * The result is in [0, span), so -30 with span 360 becomes 330.
     */
    static float wrap(float v, float span) { float r = v % span; return r < 0 ? r + span : r; }

    /**
     * HSV to 24-bit RGB; the hue wraps first, so 367 becomes 7 and lands in the red-to-yellow
     * segment.
     */
    static int hsvToRgb(float hue, float sat, float val) {
        float h = wrap(hue, 360f) / 60f, c = val * sat, x = c * (1f - Math.abs(h % 2f - 1f)), m = val - c;
        float r, g, b;
        if (h < 1) { r = c; g = x; b = 0; } else if (h < 2) { r = x; g = c; b = 0; } else if (h < 3) { r = 0; g = c; b = x; }
        else if (h < 4) { r = 0; g = x; b = c; } else if (h < 5) { r = x; g = 0; b = c; } else { r = c; g = 0; b = x; }
        // Packs the channels as 0xRRGGBB with no alpha byte, each rounded to 0..255.
        return (Math.round((r + m) * 255) << 16) | (Math.round((g + m) * 255) << 8) | Math.round((b + m) * 255);
    }

    /**
     * Linear blend per channel with t clamped; alpha bits of a and b are dropped.
     */
    static int lerpColor(int a, int b, float t) {
        t = saturate(t);
        int ar = (a >> 16) & 0xFF, ag = (a >> 8) & 0xFF, ab = a & 0xFF;
        return (Math.round(ar + (((b >> 16) & 0xFF) - ar) * t) << 16) | (Math.round(ag + (((b >> 8) & 0xFF) - ag) * t) << 8) | Math.round(ab + ((b & 0xFF) - ab) * t);
    }

    static int multiplyColor(int a, int b) {
        // White leaves a unchanged, alpha byte included.
        if (b == 0xFFFFFF) return a;
        // Each channel is the product divided by 255, so 200 and 128 give round(100.39) = 100.
        return (Math.round(((a >> 16) & 0xFF) * ((b >> 16) & 0xFF) / 255f) << 16) | (Math.round(((a >> 8) & 0xFF) * ((b >> 8) & 0xFF) / 255f) << 8) | Math.round((a & 0xFF) * (b & 0xFF) / 255f);
    }
    /**
     * alpha 0.5 gives round(127.5) = 128 in the top byte, replacing any high byte rgb had.
     */
    static int withAlpha(float alpha, int rgb) { return (Math.round(saturate(alpha) * 255f) << 24) | (rgb & 0x00FFFFFF); }

    /**
     * Links slot 0 on the first call and caches the call site or the failure; later calls only
     * invoke the target.
     */
    private static class_3414 soundEvent(class_2960 identifier) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try { linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundEventType(), "", 0, 988828498), null); } catch (LinkageError failure) { linked = Linkage.keep(0, null, failure); }
        }
        // invokeExact needs the exact static types the call site was checked against, so the
        // argument and the cast must match soundEventType.
        try { return (class_3414) ((CallSite) linked.get()).getTarget().invokeExact(identifier); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * The shared bootstrap handle, looked up once in slot 1 and used by every call-site accessor;
     * a reflective failure is stored as the matching LinkageError.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null); }
            catch (ReflectiveOperationException failure) { linked = Linkage.keep(1, null, Linkage.failure(failure)); }
            catch (LinkageError failure) { linked = Linkage.keep(1, null, failure); }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, name, MethodType, a string and two ints, matching the argument lists given to site.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class});
    }

    /**
     * Must match the invokeExact call in soundEvent.
     */
    private static MethodType soundEventType() { return MethodType.methodType(class_3414.class, new Class<?>[] {class_2960.class}); }

    /**
     * Slot 2: a call site taking two strings, used once, to build wheelSound.
     */
    private static class_2960 identifier(String left, String right) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try { linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", identifierType(), "", 0, 1268399052), null); } catch (LinkageError failure) { linked = Linkage.keep(2, null, failure); }
        }
        try { return (class_2960) ((CallSite) linked.get()).getTarget().invokeExact(left, right); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    private static MethodType identifierType() { return MethodType.methodType(class_2960.class, new Class<?>[] {String.class, String.class}); }

    /**
     * Slot 3: resolved once through the string bootstrap, and every later call returns the cached
     * string.
     */
    private static String soundName() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try { linked = Linkage.keep(3, Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class, "", -856645540), null); } catch (LinkageError failure) { linked = Linkage.keep(3, null, failure); }
        }
        return (String) linked.get();
    }

    /**
     * Slot 4: the constant bootstrap, taking Lookup, name, Class, a string and one int, matching
     * the arguments given to constant.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try { linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", stringBootstrapType()), null); }
            catch (ReflectiveOperationException failure) { linked = Linkage.keep(4, null, Linkage.failure(failure)); }
            catch (LinkageError failure) { linked = Linkage.keep(4, null, failure); }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType stringBootstrapType() {
        return MethodType.methodType(String.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class});
    }

    /**
     * Slot 5: a constant string, used only by begin for logging.
     */
    private static String logFormat() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try { linked = Linkage.keep(5, Linkage.constant(stringBootstrap(), MethodHandles.lookup(), "", String.class, "", 1368973106), null); } catch (LinkageError failure) { linked = Linkage.keep(5, null, failure); }
        }
        return (String) linked.get();
    }

    /**
     * Slot 6: the same call shape and trailing int as stopForActive, but cached on its own.
     */
    private static void stopForCurrent(class_1144 manager, class_1113 sound) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try { linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundCallType(), "", 1, -637034272), null); } catch (LinkageError failure) { linked = Linkage.keep(6, null, failure); }
        }
        try { ((CallSite) linked.get()).getTarget().invokeExact(manager, sound); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * Shared by the stop and play call sites: two arguments and no result.
     */
    private static MethodType soundCallType() { return MethodType.methodType(void.class, new Class<?>[] {class_1144.class, class_1113.class}); }

    /**
     * Slot 7: maps a client to its sound manager on the stop path.
     */
    private static class_1144 soundManagerForCurrent(class_310 client) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try { linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, -49793648), null); } catch (LinkageError failure) { linked = Linkage.keep(7, null, failure); }
        }
        try { return (class_1144) ((CallSite) linked.get()).getTarget().invokeExact(client); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    private static MethodType soundManagerType() { return MethodType.methodType(class_1144.class, new Class<?>[] {class_310.class}); }

    /**
     * Slot 8: a call site with no arguments.
     */
    private static class_310 clientForCurrent() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try { linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, -1759331204), null); } catch (LinkageError failure) { linked = Linkage.keep(8, null, failure); }
        }
        try { return (class_310) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    private static MethodType clientType() { return MethodType.methodType(class_310.class, new Class<?>[] {}); }

    /**
     * Slot 9: stop call used by stopSound.
     */
    private static void stopForActive(class_1144 manager, class_1113 sound) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try { linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundCallType(), "", 1, -637034272), null); } catch (LinkageError failure) { linked = Linkage.keep(9, null, failure); }
        }
        try { ((CallSite) linked.get()).getTarget().invokeExact(manager, sound); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * Slot 10: sound manager lookup for stopSound.
     */
    private static class_1144 soundManagerForActive(class_310 client) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try { linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, -49793648), null); } catch (LinkageError failure) { linked = Linkage.keep(10, null, failure); }
        }
        try { return (class_1144) ((CallSite) linked.get()).getTarget().invokeExact(client); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * Slot 11: client lookup for stopSound.
     */
    private static class_310 clientForActive() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try { linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, -1759331204), null); } catch (LinkageError failure) { linked = Linkage.keep(11, null, failure); }
        }
        try { return (class_310) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * Slot 12: update calls this with volume 1 and pitch 1.
     */
    private static class_1109 createSound(class_3414 sound, float volume, float pitch) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try { linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", createSoundType(), "", 0, -968512640), null); } catch (LinkageError failure) { linked = Linkage.keep(12, null, failure); }
        }
        try { return (class_1109) ((CallSite) linked.get()).getTarget().invokeExact(sound, volume, pitch); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    private static MethodType createSoundType() { return MethodType.methodType(class_1109.class, new Class<?>[] {class_3414.class, float.class, float.class}); }

    /**
     * Slot 13: same shape as the stop calls but a different trailing int.
     */
    private static void playSound(class_1144 manager, class_1113 sound) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try { linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundCallType(), "", 1, 1570891862), null); } catch (LinkageError failure) { linked = Linkage.keep(13, null, failure); }
        }
        try { ((CallSite) linked.get()).getTarget().invokeExact(manager, sound); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * Slot 14: sound manager lookup on the play path.
     */
    private static class_1144 soundManagerForPlay(class_310 client) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try { linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", soundManagerType(), "", 1, -49793648), null); } catch (LinkageError failure) { linked = Linkage.keep(14, null, failure); }
        }
        try { return (class_1144) ((CallSite) linked.get()).getTarget().invokeExact(client); } catch (Throwable error) { throw Linkage.pass(error); }
    }

    /**
     * Slot 15 is the last of the sixteen, so any new accessor needs a larger cells array.
     */
    private static class_310 clientForPlay() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try { linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", clientType(), "", 0, -1759331204), null); } catch (LinkageError failure) { linked = Linkage.keep(15, null, failure); }
        }
        try { return (class_310) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable error) { throw Linkage.pass(error); }
    }
}
