/*
 * Holds a nine-entry stack grid, an output stack, a numeric mode, an active flag, time and level
 * values and a name, and answers whether the state has work (hasFreeSlot) and whether a given type
 * object fits the mode (matchesType). Every stack creation, stack copy, stack test and type lookup
 * goes through a private static helper. On its first call, the helper links a call site through a
 * bootstrap handle and caches the outcome in its own cell of Linkage.cells. A linkage failure is
 * cached the same way and rethrown on every later call, so a helper never retries linking.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1799;
import net.minecraft.class_3956;

public final class RouletteState {
    /**
     * All nine entries start as one shared reference, because Arrays.fill in the constructor
     * assigns the single result of newEmptySlot to each index.
     */
    public final class_1799[] slots = new class_1799[9];
    
    public boolean active;
    /**
     * The output test runs first, and when it returns true nothing else is checked. Mode 5 then
     * tests only slots[1], and any other nonzero mode tests only slots[0]. Mode 0 scans all nine
     * entries and stops at the first one whose test is false. For example, in mode 0 with only
     * slots[8] failing the test, the loop reaches index 8 and returns true.
     */
    public boolean hasFreeSlot() {
        if (isOutputEmpty(output)) {
            return false;
        }
        
        if (mode == 5) {
            return !isSecondInputEmpty(this.slots[1]);
        }
        if (mode != 0) {
            return !isFirstInputEmpty(this.slots[0]);
        }
        for (final class_1799 slot : this.slots) {
            if (!isSlotEmpty(slot)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Values used in this class are 0 through 5, where 4 accepts types one to three. Any other
     * value, such as 6, makes matchesType false for every type, and hasFreeSlot treats it like
     * modes 1 to 4 by testing slots[0].
     */
    public int mode = 0;
    public int maxTime = 200;
    public int level = 10;
    public String name;
    /**
     * This initializer runs before the constructor body, so constructing the first instance links
     * call-site cells 0 and 1.
     */
    public class_1799 output = newEmptyStack();
    
    /**
     * Types are compared by reference in a fixed order, and the first getter that returns the same
     * object decides the answer. For example, mode 4 yields true for types one, two and three and
     * false for the base type and type five. An unrecognised type yields false.
     */
    boolean matchesType(final class_3956 type) {
        if (type == getBaseType()) {
            return mode == 0;
        }
        if (type == getTypeOne()) {
            return mode == 1 || mode == 4;
        }
        if (type == getTypeTwo()) {
            return mode == 2 || mode == 4;
        }
        if (type == getTypeThree()) {
            return mode == 3 || mode == 4;
        }
        if (type == getTypeFive()) {
            return mode == 5;
        }
        return false;
    }
    
    /**
     * The name is stored as given, with no null check.
     */
    public RouletteState(final String name) {
        this.name = name;
        Arrays.fill(this.slots, newEmptySlot());
    }
    
    /**
     * The constructor first fills slots from newEmptySlot, and the loop then overwrites each of
     * the nine entries with the copy helper's result. The name string is shared with the original,
     * not duplicated.
     */
    public RouletteState copy() {
        final RouletteState copy = new RouletteState(this.name);
        
        copy.mode = this.mode;
        
        for (int i = 0; i < 9; i++) {
            copy.slots[i] = copyStack(this.slots[i]);
        }
        
        copy.output = copyOutput(this.output);
        copy.active = this.active;
        copy.maxTime = this.maxTime;
        copy.level = this.level;
        
        return copy;
    }

    // Each call site is linked lazily through the bootstrap method in iioii and cached in Linkage.cells.
    private static class_1799 newEmptyStack() {
        // A null cell means no linking attempt has finished yet. If two threads both see null,
        // both link, but keep stores only the first result and hands it to both, so every caller
        // uses one call site.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The arguments are lookup, name, type, string, int and int, matching
                // bootstrapType. The third argument, stackSupplierType, is what site compares the
                // target type against.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackSupplierType(),
                        "",
                        2, 107994056), null);
            } catch (LinkageError error) {
                // The error is stored in cell 0, so every later call rethrows this same error
                // instead of attempting to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target's type to be exactly () returning class_1799, and site
            // has already rejected any call site whose target type differs.
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            // pass rethrows the throwable unchanged without declaring it, and its RuntimeException
            // return type lets this be written as a throw statement.
            throw Linkage.pass(result);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The bootstrap is a static method of iioii with an empty name and the signature
                // from bootstrapType. Every helper's site call depends on this lookup succeeding.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective exception cannot be cached as it stands, so failure converts it to
                // a matching LinkageError first.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Produces (Lookup, String, MethodType, String, int, int) returning CallSite, the shape of the
     * argument list each helper passes to site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stackSupplierType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * One stack in, one stack out, the type used by cells 3 and 4.
     */
    private static MethodType stackCopyType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(class_1799.class, parameters);
    }

    /**
     * One stack in, boolean out, the type shared by the four test cells 5 to 8.
     */
    private static MethodType stackTestType() {
        Class<?>[] parameters = {class_1799.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType recipeTypeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(class_3956.class, parameters);
    }

    /**
     * A cached linking outcome holds either a value or an error. Cells 0 to 13 are each used by
     * exactly one helper, with cell 1 holding the bootstrap handle itself.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only replaces null, so the first stored outcome is permanent. Reading the
         * cell back returns the winner's entry even to a thread whose own attempt lost.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A stored error takes precedence and is thrown on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args[2] is the MethodType the caller expects. A result that is not a CallSite, or whose
         * target type differs from args[2], is rejected. These rejections are ordinary exceptions,
         * so they end up wrapped in BootstrapMethodError, a LinkageError that the helpers catch
         * and cache.
         */
        static Object site(MethodHandle handle, Object... args) {
            try {
                Object cs = handle.invokeWithArguments(args);
                if (cs instanceof CallSite) {
                    CallSite cs2 = (CallSite) cs;
                    if (!cs2.getTarget().type().equals(args[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return cs;
                }
                throw new ClassCastException();
            } catch (Error t) {
                throw t;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * The handle must take at least two parameters and start with a Lookup. Its result is
         * passed through an identity handle of the class in args[2], which casts the value to that
         * class. Any other shape raises BootstrapMethodError.
         */
        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (!(handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    return MethodHandles.identity((Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
                }
                throw new BootstrapMethodError();
            } catch (Error t) {
                throw t;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned directly. Otherwise the exception class picks the
         * error: for example, a NoSuchMethodException with no cause becomes a NoSuchMethodError
         * carrying the same message, with the exception itself as its cause. Other reflective
         * exceptions fall back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            Throwable cause = e.getCause();
            if (cause instanceof LinkageError) {
                return ((LinkageError) cause);
            }

            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }

            err.initCause(cause != null ? cause : e);
            return err;
        }

        /**
         * The cast to T is erased, so t is thrown exactly as it is, checked or not, and no value
         * is ever returned.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    private static class_1799 newEmptySlot() {
        // This uses the same bootstrap arguments as newEmptyStack but its own cell, so it is
        // linked independently of cell 0.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackSupplierType(),
                        "",
                        2, 107994056), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_1799 copyStack(final class_1799 stack) {
        // Cells 3 and 4 receive identical bootstrap arguments, yet each is linked and cached on
        // its own.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackCopyType(),
                        "",
                        1, -1662039809), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_1799 copyOutput(final class_1799 stack) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackCopyType(),
                        "",
                        1, -1662039809), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (class_1799) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static boolean isOutputEmpty(final class_1799 stack) {
        // Cells 5 to 8 all receive the same bootstrap arguments and the same boolean test type,
        // each linked separately.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, 671630971), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static boolean isSecondInputEmpty(final class_1799 stack) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, 671630971), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static boolean isFirstInputEmpty(final class_1799 stack) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, 671630971), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static boolean isSlotEmpty(final class_1799 stack) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stackTestType(),
                        "",
                        1, 671630971), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack);
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_3956 getBaseType() {
        // Cells 9 to 13 share the no-argument type but each passes a different final int, so each
        // lookup can produce a distinct object for matchesType to compare.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", recipeTypeType(),
                        "",
                        2, 1984272257), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (class_3956) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_3956 getTypeOne() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", recipeTypeType(),
                        "",
                        2, 73176692), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (class_3956) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_3956 getTypeTwo() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", recipeTypeType(),
                        "",
                        2, -575779841), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (class_3956) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_3956 getTypeThree() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", recipeTypeType(),
                        "",
                        2, 1366775979), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (class_3956) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }

    private static class_3956 getTypeFive() {
        // Cell 13 is the last of the fourteen cells in Linkage.cells.
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", recipeTypeType(),
                        "",
                        2, 1929166156), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (class_3956) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable result) {
            throw Linkage.pass(result);
        }
    }
}
