/*
 * Builds two public constants, a map of nine keys to flag values and a set of seven strings, whose
 * strings come from a static bootstrap method on iioii rather than from literals. Each string
 * accessor resolves its text once through Linkage.constant, using the handle from bootstrapHandle,
 * and caches either the result or the LinkageError in a slot of Linkage.cells, so later calls
 * return the same string or rethrow the same error. Slot 1 holds the bootstrap handle and the
 * other sixteen slots hold one string each. All of this runs while the class initializes, because
 * the static fields at the bottom call every accessor.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class lioiol {
    private lioiol() {
    }

    /**
     * Resolves and caches the string in cell 0; the other accessors follow the same pattern with
     * their own cell and integer argument.
     */
    private static String mapKey0() {
        Linkage linked = Linkage.cells.get(0);
        // A null cell means nothing has been stored yet, so racing threads may each run the
        // bootstrap, but keep lets only the first result stick.
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -1006633657),
                        null);
            } catch (LinkageError error) {
                // A failed resolution is cached as well, so every later call rethrows this same
                // error instead of running the bootstrap again.
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey1() {
        // Cell 1 is taken by the bootstrap handle, so the string cells continue at 2; for example,
        // mapKey1 uses 2 and setEntry6 uses 16.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -1917944988),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -441063563),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 1257827698),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -590421803),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 1019346845),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 1619334401),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 1085694129),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String mapKey8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 1850135692),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry0() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -925662229),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry1() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 1662309792),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry2() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -1751963590),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry3() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -710088882),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry4() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 2069543663),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry5() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", -144008839),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String setEntry6() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                                "", 171005313),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * A write-once result cell holding either a value or the LinkageError raised while producing
     * it.
     */
    private static final class Linkage {
        /**
         * Seventeen slots: cell 1 for the bootstrap handle, plus cells 0 and 2 to 16 for the
         * sixteen accessors.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only succeeds on an empty slot, so the first stored Linkage wins and later
         * ones are dropped. Returning the slot's contents rather than the new object makes every
         * caller see that winner. If one thread records an error while another has already stored
         * a value, both get the value.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the recorded error rather than returning null, so callers never cast a missing
         * value.
         */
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
         * Calls the bootstrap with the given arguments and returns its result as the type in
         * arguments[2], which is String.class for every caller here.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a handle that cannot take the lookup as its first argument before
                // calling it.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity of the requested class forces a conversion
                // to that type. A result of another type throws ClassCastException, which the
                // catch below wraps in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Converts a reflective lookup failure into the matching LinkageError so it can be stored
         * in a cell and rethrown by get.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as is, without wrapping.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the default for any exception type not tested below.
            // For example, a NoSuchMethodException without a cause becomes a NoSuchMethodError
            // whose cause is that exception.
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
            // The cause is the underlying exception if there is one, otherwise the reflective
            // exception itself, so the original stack trace is kept.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Looks up and caches, in cell 1, the static method on iioii with the signature from
     * bootstrapType that every string accessor calls.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(iioii.class, "",
                                bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                // The lookup reports problems as checked reflective exceptions, so they are
                // converted with failure before being cached like any other linkage error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The signature is (Lookup, String, Class, String, int) returning String, matching the five
     * arguments each accessor passes to Linkage.constant.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Initialized when the class loads, so a bootstrap failure in any accessor stops class
     * initialization. Map.of also fails if two resolved keys are equal or any key is null. One key
     * maps to Integer 0, one to TRUE and the other seven to FALSE.
     */
    public static final Map abstract__2 = Map.of(mapKey0(), Boolean.FALSE, mapKey1(), Integer.valueOf(0),
            mapKey2(), Boolean.FALSE, mapKey3(), Boolean.FALSE, mapKey4(), Boolean.FALSE, mapKey5(),
            Boolean.FALSE, mapKey6(), Boolean.FALSE, mapKey7(), Boolean.FALSE, mapKey8(), Boolean.TRUE);
    /**
     * Set.of likewise rejects duplicate or null strings, so all seven resolved entries must be
     * distinct.
     */
    public static final Set abstract__3 = Set.of(setEntry0(), setEntry1(), setEntry2(), setEntry3(),
            setEntry4(), setEntry5(), setEntry6());
}
