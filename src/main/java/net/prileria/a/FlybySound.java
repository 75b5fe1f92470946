/*
 * Plays a looping sound that follows a moving path owned by a FlybyPath, delayed as if sound
 * crossed the distance at 340 blocks per second. Each update works out which moment of the path is
 * heard now, then sets pitch from how fast that moment advances, volume from distance and fade
 * windows, and a position pulled to within 12 blocks of the camera. Every engine call goes through
 * a static helper that links a CallSite in a numbered cell of Linkage.cells on first use and then
 * invokes its target exactly. Link results and link failures are cached, so a failed link fails
 * the same way on every later call.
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

/**
 * The constructor runs update() once, so volume, pitch and position are set before the first tick;
 * after that, method_16896 repeats it each tick until markFinished or a null world stops it.
 */
final class FlybySound extends class_1101 {
    /**
     * Supplies startNanos, endT and the xAt/yAt/zAt position functions that all timing and
     * placement read from.
     */
    final FlybyPath owner;

    /**
     * Picks both the sound event and the volume envelope, so soft and loud instances fade in
     * opposite ways with distance.
     */
    private final boolean quiet;
    private boolean finished;
    /**
     * NaN marks that no earlier update exists, so the first update skips the pitch step instead of
     * dividing by an unknown interval.
     */
    private float previousT = Float.NaN;
    private long previousNanos;

    FlybySound(FlybyPath owner, boolean quiet) {
        // The super call needs the sound, category and random source before any field is set, so
        // those three come from static helpers.
        super(soundEvent(quiet ? FlybySounds.SOUND_SOFT : FlybySounds.SOUND_LOUD), soundCategory(), randomSource());
        this.owner = owner;
        this.quiet = quiet;
        setLooping(this, true);
        setDelay(this, 0);
        setAttenuation(this, defaultAttenuation());
        setRelative(this, false);
        // Volume starts at 0 and pitch at 1; the update() call below replaces the volume right
        // away, while pitch only starts changing on the second update.
        initVolume(this, 0.0F);
        initPitch(this, 1.0F);
        update();
    }

    /**
     * Only sets a flag; the sound is released on the next tick, not at once.
     */
    void markFinished() {
        finished = true;
    }

    @Override
    public boolean method_4785() {
        return true;
    }

    @Override
    public void method_16896() {
        // Checked before update() so that no camera or path work runs once the sound is finished
        // or there is no world.
        if (finished || world(client()) == null) {
            dispose(this);
            return;
        }

        update();
    }

    private void update() {
        long nanoTime = System.nanoTime();
        // Seconds since the path started; for example, 2.5e9 ns gives 2.5.
        float elapsed = (float) (nanoTime - owner.startNanos) / 1_000_000_000.0F;
        class_243 cameraPos = cameraPos(camera(gameRenderer(minecraftClient())));
        // Find the emission time whose sound reaches the camera now (sound travels at 340 blocks per second).
        float t = elapsed;
        // Fixed-point search that starts from t = elapsed and applies the delay four times.
        // Example: at elapsed = 2 s with the source 340 blocks away, the first pass gives t ≈ 1,
        // and later passes refine t as the path moves. Early on t can be negative, which entryFade
        // turns into silence.
        for (int i = 0; i < 4; i++) {
            t = elapsed - (float) (projectedDistance(cameraPos,
                new class_243(owner.xAt(t), owner.yAt(t), owner.zAt(t))) / 340.0D);
        }

        // Once the heard moment reaches the path end, the sound is finished and no volume or
        // position is written.
        if (t >= owner.endT) {
            finish(this);
            return;
        }

        class_243 point = new class_243(owner.xAt(t), owner.yAt(t), owner.zAt(t));
        double distance = distance(cameraPos, point);
        // The nanoTime check keeps the divisor above zero when two updates share a timestamp.
        if (!Float.isNaN(previousT) && nanoTime > previousNanos) {
            // Ratio of heard path time to wall time, which is above 1 while the source approaches
            // and below 1 while it recedes. Example: t goes from 1.00 to 1.06 over 0.05 s of wall
            // time, which gives 1.2.
            float closingSpeed = (t - previousT) / ((nanoTime - previousNanos) / 1_000_000_000.0F);
            float targetPitch = Math.max(0.75F, Math.min(1.35F, closingSpeed));
            // Moves 30% of the way toward the clamped target each update. Example: pitch 1.0 with
            // target 1.2 becomes 1.06, which smooths jumps between ticks.
            setPitch(this, pitchOf(this) + (targetPitch - currentPitch(this)) * 0.30F);
        }
        previousT = t;
        previousNanos = nanoTime;

        // Full gain up to 67.5 blocks because 1.15 is clamped to 1; 0.15 at 450 blocks; 0 from
        // 517.5 blocks on.
        float horizontalGain = (float) Math.max(0.0D, Math.min(1.0D, 1.15D - distance / 450.0D));
        // Falls from 1 at the camera to 0.5 at 90 blocks and 0 at 180 blocks or more.
        float verticalGain = (float) Math.max(0.0D, Math.min(1.0D, 1.0D - distance / 180.0D));
        // Loud sounds follow verticalGain and fade with distance; quiet sounds use its complement
        // times 0.9, so they are silent up close and rise to 0.9 from 180 blocks. Example, quiet
        // at 90 blocks: envelope 0.45, horizontalGain 0.95, product 0.4275 before the fades.
        float horizontalEnvelope = quiet ? (1.0F - verticalGain) * 0.9F : verticalGain;
        // The entry fade ramps over the first 1.2 s of heard time; the exit fade ramps down over
        // the last 0.15 s before endT.
        float entryFade = Math.max(0.0F, Math.min(1.0F, t / 1.2F));
        float exitFade = Math.max(0.0F, Math.min(1.0F, (owner.endT - t) / 0.15F));
        setVolume(this, horizontalGain * horizontalEnvelope * entryFade * exitFade);

        // Place the sound at most 12 blocks from the camera, in the direction of the source.
        class_243 delta = subtract(point, cameraPos);
        // Within 0.001 blocks the direction is undefined, so the camera position is used instead
        // of dividing by nearly zero. Example: at 100 blocks the delta is scaled by 0.12, landing
        // 12 blocks out; at 5 blocks the scale is 1 and the real point is used.
        class_243 audibleSource = distance > 0.001D
            ? add(cameraPos, scale(delta, Math.min(distance, 12.0D) / distance))
            : cameraPos;
        setX(this, x(audibleSource));
        setY(this, y(audibleSource));
        setZ(this, z(audibleSource));
    }

    /**
     * Each static helper like this one follows the same pattern: a fixed cell id, the exact
     * MethodType that its invokeExact cast and arguments match, and a shape and key passed to the
     * bootstrap. Any Throwable is rethrown unchanged through Linkage.pass.
     */
    private static class_3414 soundEvent(class_2960 soundId) {
        try {
            return (class_3414) site(0, soundType(), 0, -1900804804).getTarget().invokeExact(soundId);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle; call sites use cells 0 and 2 to 33, so no site overwrites
     * it.
     */
    private static MethodHandle bootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(
                    iioii.class,
                    "",
                    bootstrapType()
                ), null);
            } catch (ReflectiveOperationException cause) {
                // Reflective failures are turned into the matching LinkageError so that they can
                // be cached and rethrown like other link failures.
                linkage = Linkage.keep(1, null, Linkage.failure(cause));
            } catch (LinkageError cause) {
                linkage = Linkage.keep(1, null, cause);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        // Must match the argument list that site() passes: lookup, name, type, a string, shape and
        // key.
        return MethodType.methodType(
            CallSite.class,
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            String.class,
            Integer.TYPE,
            Integer.TYPE
        );
    }

    private static MethodType soundType() {
        return MethodType.methodType(class_3414.class, class_2960.class);
    }

    private static class_3419 soundCategory() {
        try {
            return (class_3419) site(2, categoryType(), 2, 528416593).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType categoryType() {
        return MethodType.methodType(class_3419.class);
    }

    private static class_5819 randomSource() {
        try {
            return (class_5819) site(3, randomType(), 0, 1734601132).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType randomType() {
        return MethodType.methodType(class_5819.class);
    }

    private static void setLooping(FlybySound target, boolean value) {
        try {
            site(4, flybyBooleanType(), 5, 1903120466).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyBooleanType() {
        return MethodType.methodType(Void.TYPE, FlybySound.class, Boolean.TYPE);
    }

    private static void setDelay(FlybySound target, int value) {
        try {
            site(5, flybyIntType(), 5, -712229571).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyIntType() {
        return MethodType.methodType(Void.TYPE, FlybySound.class, Integer.TYPE);
    }

    private static void setAttenuation(FlybySound target, class_1113.class_1114 value) {
        try {
            site(6, flybyAttenuationType(), 5, -1204343790).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyAttenuationType() {
        return MethodType.methodType(Void.TYPE, FlybySound.class, class_1113.class_1114.class);
    }

    private static class_1113.class_1114 defaultAttenuation() {
        try {
            return (class_1113.class_1114) site(7, attenuationType(), 2, 1908247030).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType attenuationType() {
        return MethodType.methodType(class_1113.class_1114.class);
    }

    private static void setRelative(FlybySound target, boolean value) {
        try {
            site(8, flybyBooleanType(), 5, 1254085482).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void initVolume(FlybySound target, float value) {
        try {
            site(9, flybyFloatType(), 5, 576629042).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyFloatType() {
        return MethodType.methodType(Void.TYPE, FlybySound.class, Float.TYPE);
    }

    private static void initPitch(FlybySound target, float value) {
        try {
            site(10, flybyFloatType(), 5, -1498957791).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static class_638 world(class_310 client) {
        try {
            return (class_638) site(11, worldType(), 3, -1318251504).getTarget().invokeExact(client);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType worldType() {
        return MethodType.methodType(class_638.class, class_310.class);
    }

    private static class_310 client() {
        try {
            return (class_310) site(12, clientType(), 0, -154689683).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType clientType() {
        return MethodType.methodType(class_310.class);
    }

    private static void dispose(FlybySound target) {
        try {
            site(13, flybyType(), 1, 307091593).getTarget().invokeExact(target);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyType() {
        return MethodType.methodType(Void.TYPE, FlybySound.class);
    }

    private static class_243 cameraPos(class_4184 camera) {
        try {
            return (class_243) site(14, cameraPosType(), 1, 1678249891).getTarget().invokeExact(camera);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType cameraPosType() {
        return MethodType.methodType(class_243.class, class_4184.class);
    }

    private static class_4184 camera(class_757 gameRenderer) {
        try {
            return (class_4184) site(15, cameraType(), 1, -1679174220).getTarget().invokeExact(gameRenderer);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType cameraType() {
        return MethodType.methodType(class_4184.class, class_757.class);
    }

    private static class_757 gameRenderer(class_310 client) {
        try {
            return (class_757) site(16, gameRendererType(), 3, 1429169770).getTarget().invokeExact(client);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType gameRendererType() {
        return MethodType.methodType(class_757.class, class_310.class);
    }

    private static class_310 minecraftClient() {
        try {
            // Links its own cell (17), separate from client() (12), though both use the same type
            // and key.
            return (class_310) site(17, clientType(), 0, -154689683).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static double projectedDistance(class_243 a, class_243 b) {
        try {
            return (double) site(18, vectorDistanceType(), 1, -1698246061).getTarget().invokeExact(a, b);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType vectorDistanceType() {
        return MethodType.methodType(Double.TYPE, class_243.class, class_243.class);
    }

    private static void finish(FlybySound target) {
        try {
            site(19, flybyType(), 1, 307091593).getTarget().invokeExact(target);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static double distance(class_243 a, class_243 b) {
        try {
            return (double) site(20, vectorDistanceType(), 1, -1698246061).getTarget().invokeExact(a, b);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void setPitch(FlybySound target, float value) {
        try {
            site(21, flybyFloatType(), 5, -1498957791).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * pitchOf and currentPitch link separate cells (22 and 23) with the same type and key, so each
     * one caches its own site.
     */
    private static float pitchOf(FlybySound target) {
        try {
            return (float) site(22, flybyFloatGetterType(), 3, 1279115446).getTarget().invokeExact(target);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyFloatGetterType() {
        return MethodType.methodType(Float.TYPE, FlybySound.class);
    }

    private static float currentPitch(FlybySound target) {
        try {
            return (float) site(23, flybyFloatGetterType(), 3, 1279115446).getTarget().invokeExact(target);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void setVolume(FlybySound target, float value) {
        try {
            site(24, flybyFloatType(), 5, 576629042).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static class_243 subtract(class_243 a, class_243 b) {
        try {
            return (class_243) site(25, vectorOpType(), 1, 50459280).getTarget().invokeExact(a, b);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType vectorOpType() {
        return MethodType.methodType(class_243.class, class_243.class, class_243.class);
    }

    private static class_243 add(class_243 a, class_243 b) {
        try {
            return (class_243) site(26, vectorOpType(), 1, -924696211).getTarget().invokeExact(a, b);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static class_243 scale(class_243 vector, double factor) {
        try {
            return (class_243) site(27, vectorScaleType(), 1, -81648369).getTarget().invokeExact(vector, factor);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType vectorScaleType() {
        return MethodType.methodType(class_243.class, class_243.class, Double.TYPE);
    }

    private static void setX(FlybySound target, double value) {
        try {
            site(28, flybyDoubleType(), 5, -1843909092).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType flybyDoubleType() {
        return MethodType.methodType(Void.TYPE, FlybySound.class, Double.TYPE);
    }

    private static double x(class_243 vector) {
        try {
            return (double) site(29, vectorComponentType(), 3, 1173054852).getTarget().invokeExact(vector);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType vectorComponentType() {
        return MethodType.methodType(Double.TYPE, class_243.class);
    }

    private static void setY(FlybySound target, double value) {
        try {
            site(30, flybyDoubleType(), 5, -664158491).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static double y(class_243 vector) {
        try {
            return (double) site(31, vectorComponentType(), 3, -332080578).getTarget().invokeExact(vector);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void setZ(FlybySound target, double value) {
        try {
            site(32, flybyDoubleType(), 5, -1788067860).getTarget().invokeExact(target, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static double z(class_243 vector) {
        try {
            return (double) site(33, vectorComponentType(), 3, -1043928442).getTarget().invokeExact(vector);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    // Links the call site in the given cell on first use and caches the result or the failure.
    private static CallSite site(int id, MethodType type, int shape, int key) {
        Linkage linkage = Linkage.cells.get(id);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(id, Linkage.site(bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    type,
                    "",
                    shape,
                    key), null);
            } catch (LinkageError cause) {
                linkage = Linkage.keep(id, null, cause);
            }
        }
        return (CallSite) linkage.get();
    }

    /**
     * One cached link result per cell, either a value or the error to rethrow.
     */
    private static final class Linkage {
        /**
         * 34 cells, covering ids 0 to 33.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(34);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int id, Object value, LinkageError error) {
            // compareAndSet lets the first stored result win when threads race, and every caller
            // gets back that same stored entry, not its own.
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        Object get() {
            // A stored error is rethrown on every call, so a failed link never retries.
            if (error != null) throw error;
            return value;
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects handles that cannot take a Lookup as their first argument, before
                // invoking anything.
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // arguments[2] must be a Class; passing the bootstrap result through an identity
                // handle of that type converts it to that type or throws.
                return MethodHandles.identity((Class<?>) arguments[2])
                    .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object site(MethodHandle bootstrap, Object caller, String method, MethodType type, String arg, int shape, int key) {
            try {
                Object site = bootstrap.invokeWithArguments(caller, method, type, arg, shape, key);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested type exactly, since the callers use
                // invokeExact, which would otherwise fail on each call rather than once at link
                // time.
                if (!((CallSite) site).getTarget().type().equals(type)) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            // A LinkageError already inside the exception is returned as is; otherwise the default
            // IncompatibleClassChangeError is replaced by the subtype that matches the reflective
            // exception.
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * The unchecked cast to T lets any Throwable, checked ones included, leave without a
         * throws clause. It never returns; the RuntimeException return type only lets callers
         * write "throw pass(...)" so the compiler treats the branch as ending.
         */
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
