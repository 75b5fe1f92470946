/*
 * Runs one chase step for a mob against a living target and hands back the path-recompute
 * countdown that the caller stores. When the value from distanceTo is below the square of
 * SEARCH_RADIUS, the height gap is under HEIGHT_TOLERANCE, isBusy is false and canSee passes, it
 * halts navigation, steers straight at the target and returns 0. Otherwise it decrements the
 * countdown and asks navigation for a new path when the countdown runs out. Every private accessor
 * links a CallSite once through the shared bootstrap handle and caches it, or the LinkageError
 * that linking raised, in its own slot of Linkage.cells.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_1408;
import net.minecraft.class_1413;

/**
 * Chase step for a mob: a direct move-control step when the target is close,
 * level and visible, otherwise path navigation recomputed on a countdown.
 * Returns the recompute countdown so the caller keeps its own deadline.
 */
final class Pursuit {
    /**
     * Compared in squared form: 8.0 becomes a threshold of 64.0 against the value from distanceTo.
     */
    static final double SEARCH_RADIUS = 8.0;
    /**
     * Strict bound on the absolute vertical gap, so a gap of exactly 1.5 fails the direct-step
     * test.
     */
    static final double HEIGHT_TOLERANCE = 1.5;
    /**
     * Squared to 256.0 and used only to choose between the two recompute intervals.
     */
    static final double FAR_RANGE = 16.0;
    /**
     * Countdown reload, counted in calls of tickPursuit, when the target is inside FAR_RANGE.
     */
    static final int SHORT_INTERVAL = 4;
    /**
     * Countdown reload when the target is at or beyond FAR_RANGE, so far targets get paths
     * requested less often.
     */
    static final int LONG_INTERVAL = 10;

    /**
     * Holds only static members, so it is never instantiated.
     */
    private Pursuit() {}

    /**
     * Trace: countdown 1 and a distance value of 100 miss the direct branch because 100 is not
     * below 64. The decrement gives 0, 100 is below 256, so the countdown reloads to 4, a path is
     * requested and 4 is returned. With a value of 300 it reloads to 10 instead.
     */
    static int tickPursuit(class_1308 mob, class_1309 target, int countdown) {
        double d = distanceTo(mob, target);
        // The conditions short-circuit from left to right, so getSensing and canSee run only when
        // the distance, height and isBusy checks have already passed.
        if (d < SEARCH_RADIUS * SEARCH_RADIUS
                && Math.abs(targetFeetY(target) - mobY(mob)) < HEIGHT_TOLERANCE
                && !isBusy(mob) && canSee(getSensing(mob), target)) {
            // Navigation is halted before the move-control call, so in this branch only the move
            // control is given a destination this tick.
            stopNavigation(getNavigation(mob));
            // Speed 1.0. targetY caches in its own cell, 12, although it is bound with the same
            // bootstrap arguments as targetFeetY.
            moveControlTo(getMoveControl(mob), targetX(target), targetY(target), targetZ(target), 1.0);
            // Returning 0 means the next call that misses the direct branch decrements to -1 and
            // requests a path at once.
            return 0;
        }
        // The test is <= 0, not == 0, so a negative countdown also triggers a recompute.
        if (--countdown <= 0) {
            countdown = d < FAR_RANGE * FAR_RANGE ? SHORT_INTERVAL : LONG_INTERVAL;
            // The navigation comes from navigationOf (cell 15), not getNavigation (cell 8). The
            // boolean result of tryMoveTo is ignored.
            tryMoveTo(navigationOf(mob), target, 1.0);
        }
        return countdown;
    }

    /**
     * Reads cell 0. If it is empty, it builds a CallSite from the lookup, an empty name,
     * distanceToType and two int arguments. A LinkageError from bootstrapping is cached too, so
     * later calls rethrow that same error instead of linking again.
     */
    private static double distanceTo(class_1308 arg0, class_1297 arg1) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Two threads may both bootstrap here; keep stores only the first result and
                // returns it to both.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", distanceToType(), "", 1, -1236515906), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call's static type to match exactly, which is why the result
            // is cast to double. Linkage.site already checked the target type against
            // distanceToType.
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable t) {
            // pass rethrows checked and unchecked throwables unchanged. Writing throw in front of
            // it lets the compiler see that the method never falls through.
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up a static method on iioii, under an empty name with bootstrapType, and caches it in
     * cell 1. A ReflectiveOperationException is turned into a LinkageError by failure and cached,
     * so every later call rethrows it through get.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Parameter order (Lookup, String, MethodType, String, int, int) matches the six arguments
     * each accessor passes to Linkage.site, with the MethodType at index 2.
     */
    private static MethodType bootstrapType() {
        Class<?>[] _c = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class };
        return MethodType.methodType(CallSite.class, _c);
    }

    /**
     * Signature (class_1308, class_1297) returning double, which Linkage.site compares against the
     * linked target.
     */
    private static MethodType distanceToType() {
        Class<?>[] _c = { class_1308.class, class_1297.class };
        return MethodType.methodType(double.class, _c);
    }

    /**
     * Same lazy-link pattern as distanceTo, using cell 2.
     */
    private static double targetFeetY(class_1309 arg0) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", targetDoubleType(), "", 1, 897546629), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Shared by targetFeetY, targetX, targetY and targetZ, which all take one class_1309 and
     * return a double.
     */
    private static MethodType targetDoubleType() {
        Class<?>[] _c = { class_1309.class };
        return MethodType.methodType(double.class, _c);
    }

    /**
     * Cell 3. Its result is subtracted from targetFeetY in the height test.
     */
    private static double mobY(class_1308 arg0) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", mobDoubleType(), "", 1, 1217394630), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType mobDoubleType() {
        Class<?>[] _c = { class_1308.class };
        return MethodType.methodType(double.class, _c);
    }

    /**
     * Cell 4. It passes 3 as the first int argument, where the other accessors pass 1.
     */
    private static boolean isBusy(class_1308 arg0) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", isBusyType(), "", 3, 2012552681), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            // The cast to boolean keeps the return type exact, as invokeExact requires.
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType isBusyType() {
        Class<?>[] _c = { class_1308.class };
        return MethodType.methodType(boolean.class, _c);
    }

    /**
     * Takes the sensing object from getSensing, not the mob itself, plus the target as a
     * class_1297.
     */
    private static boolean canSee(class_1413 arg0, class_1297 arg1) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", canSeeType(), "", 1, 1511227989), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType canSeeType() {
        Class<?>[] _c = { class_1413.class, class_1297.class };
        return MethodType.methodType(boolean.class, _c);
    }

    /**
     * Cell 6. It is called only when the earlier direct-step conditions have passed.
     */
    private static class_1413 getSensing(class_1308 arg0) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", sensingType(), "", 1, 2040646266), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            return (class_1413) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType sensingType() {
        Class<?>[] _c = { class_1308.class };
        return MethodType.methodType(class_1413.class, _c);
    }

    /**
     * Cell 7. The result is void, so the invokeExact call is used without a cast.
     */
    private static void stopNavigation(class_1408 arg0) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", stopNavigationType(), "", 1, -221770223), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(7, null, e);
            }
        }
        // No cast or assignment here: a void-typed call matches the linked void target exactly.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stopNavigationType() {
        Class<?>[] _c = { class_1408.class };
        return MethodType.methodType(void.class, _c);
    }

    /**
     * Cell 8. It uses the same type and bootstrap arguments as navigationOf but caches separately.
     */
    private static class_1408 getNavigation(class_1308 arg0) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", navigationType(), "", 1, 488021437), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(8, null, e);
            }
        }
        try {
            return (class_1408) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType navigationType() {
        Class<?>[] _c = { class_1308.class };
        return MethodType.methodType(class_1408.class, _c);
    }

    /**
     * Cell 9. The four doubles are passed as primitives, so the call type (class_1335, double,
     * double, double, double) returning void matches the target exactly.
     */
    private static void moveControlTo(class_1335 arg0, double arg1, double arg2,
            double arg3, double arg4) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", moveControlToType(), "", 1, 559000623), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(9, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType moveControlToType() {
        Class<?>[] _c = { class_1335.class, double.class, double.class, double.class, double.class };
        return MethodType.methodType(void.class, _c);
    }

    /**
     * Cell 10. It supplies the receiver for moveControlTo in the direct branch.
     */
    private static class_1335 getMoveControl(class_1308 arg0) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", moveControlType(), "", 1, -1746100975), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(10, null, e);
            }
        }
        try {
            return (class_1335) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType moveControlType() {
        Class<?>[] _c = { class_1308.class };
        return MethodType.methodType(class_1335.class, _c);
    }

    /**
     * Cell 11. It supplies the first coordinate handed to moveControlTo.
     */
    private static double targetX(class_1309 arg0) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", targetDoubleType(), "", 1, 284679448), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(11, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 12. It supplies the second coordinate handed to moveControlTo.
     */
    private static double targetY(class_1309 arg0) {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", targetDoubleType(), "", 1, 897546629), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(12, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 13. It supplies the third coordinate handed to moveControlTo.
     */
    private static double targetZ(class_1309 arg0) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", targetDoubleType(), "", 1, 99147004), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(13, null, e);
            }
        }
        try {
            return (double) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 14. It returns a boolean, which tickPursuit ignores.
     */
    private static boolean tryMoveTo(class_1408 arg0, class_1297 arg1, double arg2) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", tryMoveToType(), "", 1, 851693061), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(14, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType tryMoveToType() {
        Class<?>[] _c = { class_1408.class, class_1297.class, double.class };
        return MethodType.methodType(boolean.class, _c);
    }

    /**
     * Cell 15. It serves only the recompute branch of tickPursuit.
     */
    private static class_1408 navigationOf(class_1308 arg0) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "", navigationType(), "", 1, 488021437), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(15, null, e);
            }
        }
        try {
            return (class_1408) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Each instance is an immutable outcome for one slot: a linked value, or the LinkageError to
     * rethrow.
     */
    private static final class Linkage {
        /**
         * Sixteen slots, indices 0 to 15. Cell 1 holds the bootstrap handle and the other fifteen
         * hold one accessor each.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new record only into an empty slot, and the slot is then
         * reread. Racing threads therefore all receive whichever outcome landed first, and later
         * losers' records are discarded.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is thrown again on every access, not only the first.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The bootstrap is called with the whole argument array. The result must be a CallSite
         * whose target type equals args[2], the requested MethodType. Those checks throw runtime
         * exceptions, which the catch below wraps in BootstrapMethodError, while any Error passes
         * through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError. A LinkageError cause is
         * returned as is. Otherwise the default is IncompatibleClassChangeError, replaced by the
         * matching error for access, missing-method or missing-field exceptions.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The error was built with only a message, so its cause is still unset and initCause
            // can attach the original cause, or the exception itself when it has none.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * T is erased, so the cast does nothing at run time and t is thrown unchanged without
         * being wrapped. The RuntimeException return type exists only so callers can write throw
         * in front of the call.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
