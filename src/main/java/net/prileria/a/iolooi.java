/*
 * Drives the timing of an eight-slot selection animation. A clock reading taken at construction
 * anchors elapsed time, and press records the chosen slot and the moment of the press. The caller
 * then passes update a current reading and a slot on each frame, which advances a damped spring
 * per slot and caches elapsed and since-press times. The getters derive slide, scale, opacity,
 * press bump and flash values from those cached times, so they reflect the latest update, not the
 * moment of the call. Clock readings come from call sites that are linked on first use and cached,
 * along with any linkage failure, by a nested helper.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2561;

final class iolooi {
    /**
     * Read once; update and progressBetween measure elapsed time from it, and lastClock starts
     * equal so the first frame's step is measured from construction.
     */
    private final long startNanos = site$0();
    private long lastClock = startNanos;
    long markNanos;
    /**
     * A negative value means not pressed; isFinished, update and the fade getters all test for it.
     */
    private long pressNanos = -1L;
    final float[] progress = new float[8];
    private final float[] velocity = new float[8];
    class_2561 title;
    class_2561 subtitle;
    List titleLines;
    List subtitleLines;
    int slot = -1;
    private float elapsedSeconds;
    private float pressSeconds = -1F;

    /**
     * Only records the press; pressSeconds stays -1 until the next update, so the getters ignore
     * the press until then.
     */
    void press(int slot) {
        this.slot = slot;
        pressNanos = site$1();
    }

    boolean isFinished() {
        if (pressNanos < 0L) return false;
        // With a slot chosen the fade starts 120 units after the press and lasts 150, ending at
        // 270; with slot -1 it ends at 150, matching getFadeProgress.
        float duration = 150F + (slot >= 0 ? 120F : 0F);
        // Takes a fresh reading rather than the one cached by update, so this can turn true
        // between updates.
        return (site$2() - pressNanos) / 1_000_000F >= duration;
    }

    float getSlideOffset() { return progressBetween(0F, 170F) * getFadeOpacity(); }

    /**
     * The slot parameter only picks the spring target; it does not change this.slot.
     */
    void update(long now, int slot) {
        // Divided by one million here but by one billion for dt, so the 120, 150 and 170 used
        // elsewhere are units a thousand times finer than the spring's.
        elapsedSeconds = (now - startNanos) / 1_000_000F;
        pressSeconds = pressNanos < 0L ? -1F : (now - pressNanos) / 1_000_000F;
        // The 0.1 cap keeps a long stall from producing one huge spring step.
        float dt = Math.min(0.1F, (now - lastClock) / 1_000_000_000F);
        lastClock = now;
        // Sub-stepping at about 240 per unit keeps the explicit integration stable: dt 0.05 gives
        // 12 steps of about 0.0042, and the 0.1 cap gives 24.
        int steps = Math.max(1, (int) Math.ceil(dt * 240F));
        float stepDt = dt / steps;

        // Damped spring pulling each slot towards 1 when selected, 0 otherwise.
        for (int i = 0; i < 8; i++) {
            float target = i == slot ? 1F : 0F;
            float value = progress[i];
            float velocity = this.velocity[i];
            // Slots already resting on their target are skipped.
            if (value == target && velocity == 0F) continue;
            for (int step = 0; step < steps; step++) {
                // Velocity is updated before value (semi-implicit Euler); stiffness 800.89 and
                // damping 36.79 give a damping ratio near 36.79 / (2 × √800.89) ≈ 0.65, so the
                // value overshoots slightly before settling.
                velocity += (800.88995F * (target - value) - 36.789997F * velocity) * stepDt;
                value += velocity * stepDt;
            }
            // Snapping once close puts the slot exactly at rest, so the skip above applies on
            // later frames.
            if (Math.abs(target - value) < 0.002F && Math.abs(velocity) < 0.01F) {
                value = target;
                velocity = 0F;
            }
            progress[i] = value;
            this.velocity[i] = velocity;
        }
    }

    float progressBetween(float start, float duration) {
        // Clamped to 0..1; elapsed 85 with start 0 and duration 170 gives 0.5.
        return Math.max(0F, Math.min(1F, (elapsedSeconds - start) / duration));
    }

    private float getFadeProgress() {
        if (pressSeconds < 0F) return 0F;
        float fadeStart = slot >= 0 ? 120F : 0F;
        // Slot 2 with pressSeconds 195 gives (195 − 120) / 150 = 0.5.
        return Math.max(0F, Math.min(1F, (pressSeconds - fadeStart) / 150F));
    }

    float getScale() {
        float fade = getFadeProgress();
        // Squaring makes the shrink start slowly; fade 0.5 gives 0.8125 and full fade gives 0.25.
        return 1F - 0.75F * fade * fade;
    }

    float getFadeOpacity() { return 1F - getFadeProgress(); }

    float getPressOffset(int slot) {
        // Only the pressed slot moves, and only in the first 120 units, before the fade begins.
        if (slot != this.slot || pressSeconds < 0F || pressSeconds >= 120F) return 0F;
        // A half sine that peaks at 6 at 60 units and returns to 0 at 120.
        return 6F * (float) Math.sin(Math.PI * pressSeconds / 120D);
    }

    float getFlashAlpha() {
        if (slot < 0 || pressSeconds < 0F) return 0F;
        float maxAlpha = 0.85F;
        // Rises linearly to 0.85 at 25 (12.5 gives 0.425), then falls to zero at 175.
        if (pressSeconds < 25F) return maxAlpha * pressSeconds / 25F;
        return maxAlpha * Math.max(0F, 1F - (pressSeconds - 25F) / 150F);
    }

    private static long site$0() {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        0, -298674200), null);
            } catch (LinkageError error) {
                // The failure is cached so later calls rethrow the same error instead of linking
                // again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact shape ()long, which site has already checked against the
            // target type.
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // Cell 1 holds the bootstrap handle that all three sites share, so it is looked up
                // once.
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(long.class, parameters);
    }

    private static long site$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        0, -298674200), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static long site$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        "",
                        0, -298674200), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (long) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Caches each lazily bootstrapped call site (or its linkage failure) in its own cell.
    private static final class Linkage$ {
        /**
         * Cells 0, 2 and 3 hold call sites, and cell 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps the first entry if threads race, and reading it back makes every
            // caller use that winner.
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested method type, so a site whose target differs is
                // rejected before use.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Errors pass through unchanged, and any other throwable is wrapped so callers
                // only see LinkageError subtypes.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The bootstrap result goes through an identity handle of the requested class,
                // which casts it to that class.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Defaults to IncompatibleClassChangeError, then known reflective exceptions are
            // replaced by their matching error.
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
            // Chains the underlying cause when there is one, otherwise the reflective exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable escape without wrapping; the
            // RuntimeException return type lets callers write throw.
            throw (T) thrown;
        }
    }
}
