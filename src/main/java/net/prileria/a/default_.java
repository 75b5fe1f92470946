/*
 * Builds the item's three texts at run time: two overridden methods each return one text, and the
 * third appends one entry to a tooltip list. Each text is built in three steps. A string comes
 * from a constant linked through a bootstrap on iioii. A call site turns that string into a
 * class_5250. A second call site then combines it with an int. Every linked site, constant and
 * bootstrap handle is cached in its own slot of a shared ten-slot atomic array, together with any
 * linkage failure, so each slot links at most once.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1792;
import net.minecraft.class_1792.class_1793;
import net.minecraft.class_1792.class_9635;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

final class default_ extends class_1792 {
    /**
     * Same value the first two overrides pass as the int argument to their styling sites.
     */
    private static final int TOOLTIP_FIRST = 13807212;
    /**
     * Same value the third override passes as the int argument to its styling site.
     */
    private static final int TOOLTIP_SECOND = 12544107;

    default_(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The key from slot 3 becomes text through slot 2's site, and slot 0's site then combines
        // that text with the int.
        return applyStyle(textOf(tooltipKeyFirst()), 13807212);
    }

    @Override
    public class_2561 method_7848() {
        // Uses the same key as the method above, but through slots 6 and 5, so it links its own
        // pair of sites with identical bootstrap arguments.
        return applyStyleSecond(textOfSecond(tooltipKeyFirst()), 13807212);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List tooltip, class_1836 tooltipType) {
        // The key comes from slot 9, the text from slot 8 and the styled result from slot 7;
        // exactly one entry is appended per call.
        tooltip.add(applyStyleThird(textOfThird(tooltipKeySecond()), 12544107));
    }

    /**
     * If two threads link at once, both call the bootstrap, but keep's compareAndSet lets only the
     * first result settle in the slot, and both threads use that result. A failure is cached the
     * same way, so later calls rethrow it instead of linking again.
     */
    private static class_5250 applyStyle(class_5250 p0, int p1) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", styleType(), "", 1, 585124767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact static signature (class_5250, int) returning class_5250;
            // site has already checked that the target's type equals styleType, so a mismatch
            // fails at linking.
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            // pass rethrows any Throwable, checked or not, without wrapping it; the throw keyword
            // only satisfies the compiler, because pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Every site slot shares this one cached handle, so a failed lookup here makes every site slot
     * cache the same failure.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // A ReflectiveOperationException is turned into a matching LinkageError so the
                // failure can be cached in the slot like any other.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        // Order matches the arguments passed to site: lookup, name, expected type, a string and
        // two ints.
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType styleType() {
        Class[] parameters = new Class[]{class_5250.class, Integer.TYPE};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static class_5250 textOf(String p0) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), "", 0, -889405004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType textType() {
        Class[] parameters = new Class[]{String.class};
        return MethodType.methodType(class_5250.class, parameters);
    }

    private static String tooltipKeyFirst() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // Index 2 of these arguments is String.class, and constant uses it to check the
                // bootstrap's result.
                linked = Linkage.keep(3, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1523838196), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String)linked.get();
    }

    private static MethodHandle constantBootstrapHandle() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType constantBootstrapType() {
        // Five parameters, one fewer than the call-site bootstrap, matching the arguments passed
        // to constant.
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    private static class_5250 applyStyleSecond(class_5250 p0, int p1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", styleType(), "", 1, 585124767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 textOfSecond(String p0) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), "", 0, -889405004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 applyStyleThird(class_5250 p0, int p1) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", styleType(), "", 1, 585124767), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static class_5250 textOfThird(String p0) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textType(), "", 0, -889405004), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (class_5250)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String tooltipKeySecond() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.constant(constantBootstrapHandle(), MethodHandles.lookup(), "", String.class, "", -1016243276), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String)linked.get();
    }

    // Lazily links each call site or constant once and caches the result or the linkage failure per cell.
    private static final class Linkage {
        /**
         * Ten slots, indices 0 to 9. Each is written by exactly one method and starts null until
         * that method first runs.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(10);
        final Object value;
        /**
         * Non-null only when linking failed; value is then null.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Returns whatever the slot holds after the attempt, so a thread that loses the race drops
         * its own result.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown on every call, so one failed link fails every later use of
         * that slot.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * arguments[2] must be the expected MethodType. A non-CallSite result, including null,
         * fails the instanceof test and raises ClassCastException. Errors escape unchanged, while
         * other throwables become BootstrapMethodError. An Error that is not a LinkageError
         * therefore passes the callers' catch blocks and is not cached.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters, the first being a Lookup,
                // before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    // identity(String.class).invoke casts the bootstrap result to String, so a
                    // result of another type throws ClassCastException, which is wrapped below; a
                    // null result passes through as a cached null value.
                    return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to the matching linkage error. For example, a findStatic with
         * no such method throws NoSuchMethodException with no cause, which yields a
         * NoSuchMethodError whose cause is that exception. A cause that is already a LinkageError
         * is returned as is, and any other type becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            LinkageError error;
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                error = new IncompatibleClassChangeError(thrown.getMessage());
            }

            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }

            // Keeps the deepest known cause: the exception's own cause if it has one, otherwise
            // the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased at run time, so the throwable leaves unchanged while callers
         * need not declare checked exceptions.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
