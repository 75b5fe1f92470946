/*
 * Defines a positioned, non-repeating sound instance whose audio comes from a ProcessAudioStream
 * that getAudioStream hands straight back. The constructor gets its category and random arguments
 * from private static helpers, then passes its x, y and z coordinates, volume, a sound value and
 * two flags to more helpers. Each helper links a method handle call site on first use and calls it
 * with invokeExact. The nested Linkage class keeps each linked call site, or the LinkageError from
 * linking it, in one slot of a shared atomic array, so later calls reuse or rethrow that first
 * stored result.
 */
package net.prileria.a;

import net.minecraft.class_1113;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance;
import net.minecraft.class_1102;
import net.minecraft.class_1113.class_1114;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_4237;
import net.minecraft.class_5819;

/**
 * Extends class_1102 and adds the FabricSoundInstance hook, so the sound system pulls audio from
 * the held stream rather than loading it from a location.
 */
final class RouletteSound extends class_1102
implements FabricSoundInstance {
    /**
     * The one stream returned by every getAudioStream call on this instance.
     */
    final ProcessAudioStream source;

    RouletteSound(ProcessAudioStream source, double x, double y, double z, int level) {
        // category() and random() run before this object exists, which is why they and all the
        // other helpers are static.
        super(AudioDecoder.soundEvent, RouletteSound.category(), RouletteSound.random());
        this.source = source;
        // Each set helper passes this instance and the value to its own linked call site, and none
        // of them returns a result.
        RouletteSound.setX(this, x);
        RouletteSound.setY(this, y);
        RouletteSound.setZ(this, z);
        // Level is scaled by a quarter, so level 4 gives 1.0f and level 2 gives 0.5f; a level
        // above 4 gives more than 1.0f.
        RouletteSound.setVolume(this, (float)level / 4.0f);
        RouletteSound.setSound(this, RouletteSound.sound());
        RouletteSound.setRepeat(this, false);
        RouletteSound.setRelative(this, false);
    }

    /**
     * Ignores the loader, location and preload flag and returns a future that is already complete,
     * so nothing loads asynchronously.
     */
    public CompletableFuture getAudioStream(class_4237 loader, class_2960 location, boolean preload) {
        return CompletableFuture.completedFuture(this.source);
    }

    /**
     * Slot 0 of Linkage.cells holds this call site; each helper has its own fixed slot, from 0 to
     * 10.
     */
    private static class_3419 category() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // A failure in bootstrap() or in linking the site is caught as a LinkageError and
                // cached in slot 0, so later calls rethrow it without linking again.
                linked = Linkage.keep(0, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.categoryType(), "", 2, 374256838), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(0, null, failure);
            }
        }
        try {
            // invokeExact needs the cast and the empty argument list to match categoryType()
            // exactly; Linkage.site already checked the target against that type.
            return (class_3419)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            // pass rethrows the original throwable unwrapped, even a checked one; the throw
            // keyword only lets the compiler see that the method ends here.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Caches the bootstrap handle itself in slot 1, not a call site, so every other helper shares
     * one lookup.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The static method on iioii must have exactly the type built by bootstrapType().
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", RouletteSound.bootstrapType()), null);
            }
            catch (ReflectiveOperationException failure) {
                // A reflective lookup failure becomes the matching LinkageError so it can be
                // cached and rethrown like a linking failure.
                linked = Linkage.keep(1, null, Linkage.failure(failure));
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(1, null, failure);
            }
        }
        // get() throws the cached error if the lookup failed.
        return (MethodHandle)linked.get();
    }

    /**
     * The bootstrap takes a lookup, a String, the requested MethodType, a second String and two
     * ints, and returns a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType categoryType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_3419.class, parameters);
    }

    /**
     * Same pattern as category(), using slot 2 and a target that takes no arguments and returns a
     * class_5819.
     */
    private static class_5819 random() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.randomType(), "", 0, 1122326249), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(2, null, failure);
            }
        }
        try {
            return (class_5819)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType randomType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_5819.class, parameters);
    }

    /**
     * Slot 3; setY and setZ below repeat this shape with slots 4 and 5 and the same
     * doubleSetterType().
     */
    private static void setX(RouletteSound target, double value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.doubleSetterType(), "", 5, -1342424986), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(3, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by the three double setters; the target takes the instance and a primitive double and
     * returns void, matching the invokeExact call.
     */
    private static MethodType doubleSetterType() {
        Class<?>[] parameters = new Class[]{RouletteSound.class, Double.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void setY(RouletteSound target, double value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.doubleSetterType(), "", 5, 1997986088), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(4, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static void setZ(RouletteSound target, double value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.doubleSetterType(), "", 5, 167952997), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(5, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 6; its value must be a primitive float, or invokeExact fails against floatSetterType().
     */
    private static void setVolume(RouletteSound target, float value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.floatSetterType(), "", 5, -1151182996), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(6, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType floatSetterType() {
        Class<?>[] parameters = new Class[]{RouletteSound.class, Float.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Slot 7, typed by soundSetterType().
     */
    private static void setSound(RouletteSound target, class_1113.class_1114 value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.soundSetterType(), "", 5, -437731201), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(7, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType soundSetterType() {
        Class<?>[] parameters = new Class[]{RouletteSound.class, class_1113.class_1114.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Slot 8 links a target that takes no arguments and returns the value the constructor passes
     * to setSound.
     */
    private static class_1113.class_1114 sound() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.soundType(), "", 2, 1850587788), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(8, null, failure);
            }
        }
        try {
            return (class_1113.class_1114)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType soundType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(class_1113.class_1114.class, parameters);
    }

    /**
     * Slots 9 and 10 serve setRepeat and setRelative, which both use booleanSetterType().
     */
    private static void setRepeat(RouletteSound target, boolean value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.booleanSetterType(), "", 5, 1472556064), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(9, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType booleanSetterType() {
        Class<?>[] parameters = new Class[]{RouletteSound.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void setRelative(RouletteSound target, boolean value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(RouletteSound.bootstrap(), MethodHandles.lookup(), "", RouletteSound.booleanSetterType(), "", 5, -1092476656), null);
            }
            catch (LinkageError failure) {
                linked = Linkage.keep(10, null, failure);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(target, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Caches each lazily linked call site (or its linkage failure) in a fixed cell.
    private static final class Linkage {
        /**
         * Holds 11 slots, one for each helper from category() through setRelative(); a new helper
         * needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        /**
         * The linked CallSite, or for slot 1 the bootstrap MethodHandle; null when linking failed.
         */
        final Object value;
        /**
         * Non-null only when linking failed, and then get() throws it.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only the first result for a slot; a thread that loses a race gets
         * the winner's entry back, so all callers see one outcome.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Returns the stored value, or throws the stored error every time it is asked.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * The arguments are passed to the bootstrap in order: lookup, a String, the MethodType, a
         * String and two ints.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType; a site whose target type differs would
                // make the later invokeExact fail, so it is rejected here.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                // Any other throwable becomes a BootstrapMethodError, which is a LinkageError and
                // so gets cached.
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is; otherwise the exception maps to the error of
         * matching kind, with IncompatibleClassChangeError as the default.
         */
        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError)failure.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }
            // The new error's cause is the exception's own cause when there is one, else the
            // exception itself.
            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }

        /**
         * T is inferred at each call site, so checked exceptions propagate without a throws
         * clause; the method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
