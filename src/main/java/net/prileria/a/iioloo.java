/*
 * Holds the state of one named item in mostly volatile fields that other threads can read and
 * write without locking, plus a loader reached through a synchronized getter. The four String
 * fields url, message, hash and displayName start from one constant, linked once through a static
 * bootstrap method and cached in this class's own Linkage cell 0, with the bootstrap handle in
 * cell 1. Arrays start empty, counters start at zero, and getCompletionRatio derives progress from
 * completed and total.
 */
package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public final class iioloo {
    /**
     * Final and set only by the constructor, so it never changes after construction.
     */
    final String name;
    volatile int state = 0;
    /**
     * url, message, hash and displayName all receive the same cached String instance.
     */
    volatile String url = constantText();
    volatile byte[] data;
    /**
     * Not volatile; getLoader reads it under this instance's lock, which shows writes only from
     * code that holds the same lock.
     */
    iiolol loader;
    volatile boolean ready;
    volatile boolean cancelled;
    volatile String message = constantText();
    volatile int completed;
    volatile int total;
    volatile int errors;
    volatile int retries;
    volatile long startTime;
    volatile long endTime;
    volatile boolean finished;
    volatile boolean failed;
    volatile Path file;
    volatile double progress;
    volatile double speed;
    volatile String path;
    volatile String version;
    volatile String hash = constantText();
    volatile String displayName = constantText();
    volatile boolean paused;
    volatile boolean closed;
    volatile int attempts;
    volatile long size;
    /**
     * Empty arrays rather than null, so code that loops over them runs zero times before they are
     * replaced.
     */
    iiooii[] parts = new iiooii[0];
    class_2960[] identifiers = new class_2960[0];
    class_1921[] renderTypes = new class_1921[0];
    int[] counts = new int[0];
    int retryCount;
    int charCount;
    long bytesRead;
    long bytesTotal;
    long lastUpdate;

    iioloo(String name) {
        this.name = name;
    }

    synchronized iiolol getLoader() {
        return this.loader;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Gives 0 unless both counts are positive, e.g. completed 3 and total 4 give 0.75, while total
     * 0 gives 0 instead of dividing by zero.
     */
    public float getCompletionRatio() {
        return this.completed > 0 && this.total > 0 ? (float)this.completed / (float)this.total : 0.0F;
    }

    /**
     * Uses this class's cell 0 and its own int key, separate from the cache of any other class.
     */
    private static String constantText() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // constant checks that the bootstrap's first parameter is a Lookup and casts its
                // result to String.class.
                linked = Linkage.keep(0,
                        Linkage.constant(textBootstrap(), MethodHandles.lookup(), "", String.class, "", 942456505), null);
            } catch (LinkageError error) {
                // A stored error makes every later field initialiser rethrow it, so construction
                // keeps failing without relinking.
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle textBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Resolves abstract__4 on iioii with type (Lookup, String, Class, String,
                // int)String and caches the handle in cell 1.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", textBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Turns a reflective failure into the matching LinkageError so the cell holds it
                // like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType textBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    // Caches each linked value once; a failed link is rethrown on every later use.
    private static final class Linkage {
        /**
         * Only two cells are needed here: 0 for the String constant and 1 for its bootstrap
         * handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first Linkage stored wins; later keep calls for the same cell return it and drop
         * their own value or error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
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
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass unchanged, while other throwables are wrapped in
                // BootstrapMethodError so callers see a LinkageError.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Invoking an identity handle of arguments[2] casts the bootstrap result to that
                // class, so a wrong type fails here.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Keeps an existing LinkageError cause; otherwise maps IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException to their errors, defaulting to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The new error's cause is the original cause, or the exception itself when it has
            // none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The erased cast lets a checked throwable leave without being declared or wrapped.
            throw (T) thrown;
        }
    }
}
