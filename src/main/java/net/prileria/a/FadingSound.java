/*
 * Drives one looping positional sound for a FadingSoundZone, picking the normal or reversed sound
 * id at construction and starting silent. Each call to method_16896 reads the client, camera
 * position and partial game time. While DarkeningEffect is active it gets a distance from
 * FadingSoundZones.abstract__8, then either decays and stops the sound when out of range, or eases
 * the volume toward a product of fade-in, fade-out and distance factors and moves it along the
 * camera-to-source offset. Every engine access goes through a static wrapper that links a call
 * site once through a bootstrap handle and invokes it exactly. The nested Linkage class keeps the
 * first stored outcome of each cell in a shared atomic array.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_4184;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_757;

final class FadingSound extends class_1101 {
    /**
     * Supplies the start and end ticks and pitch variation, and is the key checked against and
     * passed to FadingSoundZones.abstract__8 on every tick.
     */
    private final FadingSoundZone data;
    /**
     * Chooses the reversed sound id at construction and swaps far for 1 - far in the volume
     * target, so a reversed sound is loudest away from the centre.
     */
    private final boolean reversed;

    FadingSound(FadingSoundZone data, boolean reversed) {
        // The sound, category and random come from cells 0, 2 and 3; they must be static helpers
        // because the super call has to run before any instance code.
        super(loadSound(reversed ? FadingSoundZones.reversedSoundId : FadingSoundZones.soundId), soundCategory(), random());
        this.data = data; this.reversed = reversed;
        setLooping(this, true); setDelay(this, 0);
        setAttenuationType(this, attenuationType());
        // Starting at 0 lets the per-tick blend raise the volume gradually instead of jumping to
        // full on the first tick.
        setRelative(this, false); setVolume(this, 0.0F);
        // If scaleOf yields a value in 0..1, the pitch stays between 0.95 and 1.05.
        setPitch(this, 0.95F + 0.1F * scaleOf(data.pitchVariation));
    }
    public boolean method_4785() { return true; }
    float getVolume() { return readVolume(this); }

    /**
     * Each call makes one step of the volume blend or decay, so how fast the sound fades depends
     * on how often this runs.
     */
    public void method_16896() {
        class_310 mc = client();
        // With no world there is nothing to measure the camera from, so the sound is stopped
        // through cell 15 before any camera lookup.
        if (world(mc) == null) { stopWithoutClient(this); return; }
        class_243 cam = cameraPos(camera(gameRenderer(mc))); double now = ClientClock.partialGameTime();
        // When data is not in abstract__8 or the effect is off, dist is Double.MAX_VALUE, which
        // exceeds the range test below unless radius is infinite or NaN.
        double dist = FadingSoundZones.abstract__8.contains(data) && DarkeningEffect.isActive() ? FadingSoundZones.abstract__8(data, now, cam) : Double.MAX_VALUE;
        // Past 1.1 times radius, near is 0 and the target would be silence anyway, so the sound
        // only decays here.
        if (dist > FadingSoundZones.radius * 1.1F) {
            // Geometric decay: from 1.0, 0.6^10 is about 0.006 and 0.6^11 about 0.0036, so eleven
            // out-of-range calls bring it under 0.005 and stop it.
            setScaledVolume(this, getVolumeForScale(this) * 0.6F);
            if (readVolumeForCheck(this) < 0.005F) stopWhenSilent(this);
            return;
        }
        // Elapsed time is divided by fadeInSeconds times 20. For example, fadeInSeconds 2 with 20
        // ticks elapsed gives 20 / 40 = 0.5, and before startTick it clamps to 0.
        float in = (float) clampFactorStart((now - data.startTick) / (FadingSoundZones.fadeInSeconds * 20.0F), 0.0, 1.0);
        // Mirror of the fade-in: it stays 1 until fadeOutSeconds * 20 before endTick, falls to 0
        // at endTick and stays 0 afterwards.
        float out = (float) clampFactorEnd((data.endTick - now) / (FadingSoundZones.fadeOutSeconds * 20.0F), 0.0, 1.0);
        // Near is 1 within 0.1 radius and 0 from 1.1 radius out; with radius 10 and dist 5 it is
        // 1.10 - 0.5 = 0.6.
        float near = (float) clampNear(1.10F - dist / FadingSoundZones.radius, 0.0, 1.0);
        // Far only covers the inner third; with radius 10 the span is 3.3, so dist 1 gives about
        // 0.70 and dist 3.3 or more gives 0.
        float far = (float) clampFar(1.0 - dist / (FadingSoundZones.radius * 0.33F), 0.0, 1.0);
        // The volume moves 15% of the gap to the target per call. With radius 10 and dist 5 the
        // normal target is 0 but a reversed one is 0.6, and from 0 the reversed volume goes to
        // 0.09, then 0.1665. The current volume is read twice, through cells 28 and 29.
        setBlendedVolume(this, readVolumeForBlend(this) + (near * (reversed ? 1.0F - far : far) * in * out - readVolumeForApproach(this)) * 0.15F);
        // A dist of 24 gives 0.5 and halves the offset; at 12 or less the offset is used
        // unchanged.
        double adjust = dist > 12.0 ? 12.0 / dist : 1.0;
        // The position is the camera plus the scaled offset toward the source; the camera X is
        // read twice, through cells 31 and 32.
        setX(this, getCameraX(cam) + (FadingSoundZones.sourceX - getCameraXSource(cam)) * adjust);
        // The vertical offset is floored at 0, so the sound is never placed below the camera.
        setY(this, getCameraY(cam) + Math.max(FadingSoundZones.sourceY - getCameraYSource(cam), 0.0) * adjust);
        setZ(this, getCameraZ(cam) + (FadingSoundZones.sourceZ - getCameraZSource(cam)) * adjust);
    }

    // Links the call site of a cell once through the bootstrap method and caches it, or the linkage error.
    private static CallSite bind(int cell, MethodType type, int kind, int hash) {
        // A null cell has not been tried yet. A stored error makes every later call rethrow that
        // same error instead of linking again.
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                // The arguments after the handle are lookup, "", type, "", kind and hash, so
                // arguments[2] inside Linkage.site is the requested type. Non-Error failures
                // arrive as BootstrapMethodError, a LinkageError, and are cached; other Errors
                // propagate uncached.
                linked = Linkage.keep(cell, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type, "", kind, hash), null);
            } catch (LinkageError error) { linked = Linkage.keep(cell, null, error); }
        }
        return (CallSite) linked.get();
    }

    /**
     * Cell 1 is reserved for the bootstrap handle; the shown code calls bind with cells 0 and 2
     * through 38 only.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Resolves a static method named "" on iioii with the six-parameter signature
                // returning CallSite. A reflective failure is turned into a LinkageError through
                // failure so it can be cached like the others.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", MethodType.methodType(CallSite.class,
                        MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class, int.class)), null);
            } catch (ReflectiveOperationException error) { linked = Linkage.keep(1, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        }
        return (MethodHandle) linked.get();
    }

    private static class_3414 loadSound(class_2960 id) {
        // invokeExact needs the call's static type to match the handle exactly, which is why each
        // wrapper casts to the return type in its MethodType; Linkage.site already rejects a
        // target of any other type.
        try { return (class_3414) bind(0, MethodType.methodType(class_3414.class, class_2960.class), 0, -1893328825).getTarget().invokeExact(id); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_3419 soundCategory() {
        // Linkage.pass rethrows the caught Throwable unchanged, checked or not. The leading throw
        // only tells the compiler the wrapper cannot fall through.
        try { return (class_3419) bind(2, MethodType.methodType(class_3419.class), 2, 1602634380).getTarget().invokeExact(); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_5819 random() {
        try { return (class_5819) bind(3, MethodType.methodType(class_5819.class), 0, 166740558).getTarget().invokeExact(); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setLooping(FadingSound self, boolean value) {
        try { bind(4, MethodType.methodType(void.class, FadingSound.class, boolean.class), 5, -708074286).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setDelay(FadingSound self, int value) {
        try { bind(5, MethodType.methodType(void.class, FadingSound.class, int.class), 5, -298453900).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setAttenuationType(FadingSound self, class_1113.class_1114 value) {
        try { bind(6, MethodType.methodType(void.class, FadingSound.class, class_1113.class_1114.class), 5, -1588028458).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_1113.class_1114 attenuationType() {
        try { return (class_1113.class_1114) bind(7, MethodType.methodType(class_1113.class_1114.class), 2, 479231234).getTarget().invokeExact(); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setRelative(FadingSound self, boolean value) {
        try { bind(8, MethodType.methodType(void.class, FadingSound.class, boolean.class), 5, 1134414611).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setVolume(FadingSound self, float value) {
        try { bind(9, MethodType.methodType(void.class, FadingSound.class, float.class), 5, 1122664005).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setPitch(FadingSound self, float value) {
        try { bind(10, MethodType.methodType(void.class, FadingSound.class, float.class), 5, 1001612362).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static float scaleOf(float value) {
        try { return (float) bind(11, MethodType.methodType(float.class, float.class), 0, 1796792959).getTarget().invokeExact(value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static float readVolume(FadingSound self) {
        try { return (float) bind(12, MethodType.methodType(float.class, FadingSound.class), 3, 1016060992).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_310 client() {
        try { return (class_310) bind(13, MethodType.methodType(class_310.class), 0, 1174034856).getTarget().invokeExact(); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_638 world(class_310 client) {
        try { return (class_638) bind(14, MethodType.methodType(class_638.class, class_310.class), 3, -1248558135).getTarget().invokeExact(client); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void stopWithoutClient(FadingSound self) {
        try { bind(15, MethodType.methodType(void.class, FadingSound.class), 1, 174502595).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_243 cameraPos(class_4184 camera) {
        try { return (class_243) bind(16, MethodType.methodType(class_243.class, class_4184.class), 1, 348405739).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_4184 camera(class_757 gameRenderer) {
        try { return (class_4184) bind(17, MethodType.methodType(class_4184.class, class_757.class), 1, 1123905439).getTarget().invokeExact(gameRenderer); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static class_757 gameRenderer(class_310 client) {
        try { return (class_757) bind(18, MethodType.methodType(class_757.class, class_310.class), 3, -1284181720).getTarget().invokeExact(client); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setScaledVolume(FadingSound self, float value) {
        // Cells 9, 19 and 27 pass the same type, kind and hash to the bootstrap, yet each is
        // linked and cached on its own.
        try { bind(19, MethodType.methodType(void.class, FadingSound.class, float.class), 5, 1122664005).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static float getVolumeForScale(FadingSound self) {
        // Cells 12, 20, 21, 28 and 29 share type, kind and hash, but each links separately.
        try { return (float) bind(20, MethodType.methodType(float.class, FadingSound.class), 3, 1016060992).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static float readVolumeForCheck(FadingSound self) {
        try { return (float) bind(21, MethodType.methodType(float.class, FadingSound.class), 3, 1016060992).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void stopWhenSilent(FadingSound self) {
        // Shares its bootstrap arguments with cell 15, so both stop paths bind alike but in
        // separate cells.
        try { bind(22, MethodType.methodType(void.class, FadingSound.class), 1, 174502595).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double clampFactorStart(double value, double min, double max) {
        // Cells 23 to 26 pass identical bootstrap arguments; the four clamp helpers differ only in
        // their cell.
        try { return (double) bind(23, MethodType.methodType(double.class, double.class, double.class, double.class), 0, 97036628).getTarget().invokeExact(value, min, max); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double clampFactorEnd(double value, double min, double max) {
        try { return (double) bind(24, MethodType.methodType(double.class, double.class, double.class, double.class), 0, 97036628).getTarget().invokeExact(value, min, max); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double clampNear(double value, double min, double max) {
        try { return (double) bind(25, MethodType.methodType(double.class, double.class, double.class, double.class), 0, 97036628).getTarget().invokeExact(value, min, max); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double clampFar(double value, double min, double max) {
        try { return (double) bind(26, MethodType.methodType(double.class, double.class, double.class, double.class), 0, 97036628).getTarget().invokeExact(value, min, max); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setBlendedVolume(FadingSound self, float value) {
        try { bind(27, MethodType.methodType(void.class, FadingSound.class, float.class), 5, 1122664005).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static float readVolumeForBlend(FadingSound self) {
        try { return (float) bind(28, MethodType.methodType(float.class, FadingSound.class), 3, 1016060992).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static float readVolumeForApproach(FadingSound self) {
        try { return (float) bind(29, MethodType.methodType(float.class, FadingSound.class), 3, 1016060992).getTarget().invokeExact(self); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setX(FadingSound self, double value) {
        try { bind(30, MethodType.methodType(void.class, FadingSound.class, double.class), 5, -100268766).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double getCameraX(class_243 camera) {
        try { return (double) bind(31, MethodType.methodType(double.class, class_243.class), 3, 423522694).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double getCameraXSource(class_243 camera) {
        // Uses the same bootstrap arguments as getCameraX in its own cell; the Y and Z pairs are
        // alike.
        try { return (double) bind(32, MethodType.methodType(double.class, class_243.class), 3, 423522694).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setY(FadingSound self, double value) {
        try { bind(33, MethodType.methodType(void.class, FadingSound.class, double.class), 5, 1431224466).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double getCameraY(class_243 camera) {
        try { return (double) bind(34, MethodType.methodType(double.class, class_243.class), 3, -1163633847).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double getCameraYSource(class_243 camera) {
        try { return (double) bind(35, MethodType.methodType(double.class, class_243.class), 3, -1163633847).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static void setZ(FadingSound self, double value) {
        try { bind(36, MethodType.methodType(void.class, FadingSound.class, double.class), 5, 1434049603).getTarget().invokeExact(self, value); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double getCameraZ(class_243 camera) {
        try { return (double) bind(37, MethodType.methodType(double.class, class_243.class), 3, 1286066989).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    private static double getCameraZSource(class_243 camera) {
        try { return (double) bind(38, MethodType.methodType(double.class, class_243.class), 3, 1286066989).getTarget().invokeExact(camera); }
        catch (Throwable e) { throw Linkage.pass(e); }
    }

    /**
     * Holds the outcome of one link attempt, either the value or the error, and never changes once
     * stored.
     */
    private static final class Linkage {
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet from null keeps only the first result. A thread that loses a race gets
            // the winner's entry, so all callers share one handle or one error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is rethrown on every read, so a failed cell keeps failing the same way.
         */
        Object get() { if (error != null) throw error; return value; }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);
                // The bootstrap may return any object, so it is checked before the cast and the
                // type test below.
                if (!(result instanceof CallSite)) throw new ClassCastException();
                // Rejects a site whose target type differs from the requested one, so the exact
                // invocations in the wrappers cannot meet a different type.
                if (!((CallSite) result).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError already wrapped inside the reflective exception is returned as is,
            // not re-wrapped.
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            // The exception types are disjoint, so at most one of these checks replaces the
            // IncompatibleClassChangeError default.
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            // The new error's cause is the underlying cause when there is one, otherwise the
            // reflective exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }

        /**
         * 39 slots cover cells 0 through 38; the slot at index 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(39);
    }
}
