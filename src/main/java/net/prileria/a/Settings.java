/*
 * Holds three integer settings with built-in defaults and moves them to and from a JSON section
 * that ConfigStore reads and writes. load starts from the defaults and writes them back when no
 * section exists. Otherwise it replaces each field whose key is present, passing the raw value
 * with a fixed minimum and maximum through that field's own call site. The section name, the keys
 * and the log messages come from private methods that bootstrap a constant once and cache it in
 * the nested Linkage cells; the three range calls bootstrap their call sites the same way. save
 * writes all three fields and logs any write failure instead of throwing.
 */
package net.prileria.a;

import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class Settings {
    /**
     * These defaults apply when the section or a key is missing, or when reading fails before that
     * field is reached.
     */
    int blockSize = 64;
    int threads = 10;
    int cacheLimit = 100_000;

    static Settings load() {
        Settings settings = new Settings();
        try {
            JsonObject json = ConfigStore.readSection(fileKey());
            // A missing section is written out with the defaults. A section that already exists is
            // never rewritten by load.
            if (json == null) {
                settings.save();
                return settings;
            }
            // Each key is optional and checked on its own, so a section holding only some keys
            // keeps the defaults for the rest.
            if (json.has(blockSizeKey())) {
                settings.blockSize =
                        clampBlockSize(json.get(blockSizeKey()).getAsInt(), 1, 96);
            }
            if (json.has(threadsKey())) {
                settings.threads =
                        clampThreads(json.get(threadsKey()).getAsInt(), 1, 40);
            }
            if (json.has(cacheKey())) {
                settings.cacheLimit =
                        clampCache(json.get(cacheKey()).getAsInt(), 1000, 2_000_000);
            }
        } catch (Exception e) {
            // Exceptions, such as getAsInt on a non-numeric value, are logged and the partly
            // filled settings are returned; fields assigned before the failure keep their new
            // values. LinkageError is an Error, not an Exception, so a failed bootstrap escapes
            // this catch.
            LightSources.abstract__2.warn(loadErrorMessage(), e);
        }
        return settings;
    }

    void save() {
        JsonObject json = new JsonObject();
        // These key lookups run outside the try. A linkage failure therefore propagates out of
        // save, while a failed write is only logged.
        json.addProperty(blockSizeKey(), blockSize);
        json.addProperty(threadsKey(), threads);
        json.addProperty(cacheKey(), cacheLimit);
        try {
            ConfigStore.writeSection(fileKey(), json);
        } catch (Exception e) {
            LightSources.abstract__2.warn(saveErrorMessage(), e);
        }
    }

    private static String fileKey() {
        // Cell 0 caches the section name. As in every cell, a stored LinkageError is rethrown on
        // each later call.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // constant() passes the lookup, an empty name, String.class, an empty string and
                // the int to the bootstrap. It then runs the result through
                // identity(String.class), which throws if the result is not a String.
                linked = Linkage.keep(0,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class, "",
                        891128922), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle constantBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Cell 1 caches one handle that serves all six constant lookups. A reflective
                // failure is converted to the matching LinkageError before it is cached.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType constantBootstrapType() {
        // This type must match what constant() passes: Lookup, String, Class, String and int,
        // returning String.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String blockSizeKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -642843938), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampBlockSize(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                // The three range methods pass identical bootstrap arguments, but each keeps its
                // own cell, so each one links a separate call site.
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -1409140495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // invokeExact requires exactly (int,int,int)int here, matching clampType, which site()
            // checked against the linked target.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle siteBootstrap() {
        // Cell 4 caches the call-site bootstrap handle shared by the three range methods.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType siteBootstrapType() {
        // The third argument must be a MethodType, because site() compares it with the linked
        // target's type.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType clampType() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static String threadsKey() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1311836214), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampThreads(int value, int min, int max) {
        // Same pattern as clampBlockSize, linked separately in cell 6.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -1409140495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String cacheKey() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", 450232097), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampCache(int value, int min, int max) {
        // Same pattern as clampBlockSize, linked separately in cell 8.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, -1409140495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String loadErrorMessage() {
        // Used only as the log message when load catches an exception.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1304944282), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String saveErrorMessage() {
        // Used only as the log message when save fails to write.
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -2027946054), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    // One lazily filled cell per bootstrapped constant, handle or call site.
    private static final class Linkage {
        /**
         * Eleven slots, each at the index used by its method: six constants, two bootstrap handles
         * and three call sites.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first stored Linkage survives, and a racing thread gets the winner back, so
            // a cell never changes once it is set.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite call)) throw new ClassCastException();
                // The result must be a CallSite whose target type equals the requested MethodType.
                // Otherwise the failure is wrapped in BootstrapMethodError.
                if (!call.getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap must take at least two parameters with a Lookup first; otherwise a
                // BootstrapMethodError with no cause is thrown.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                Class<?> target = (Class<?>) arguments[2];
                return MethodHandles.identity(target).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned directly. Otherwise the exception's type chooses
            // the Error subclass, with IncompatibleClassChangeError as the default.
            if (e.getCause() instanceof LinkageError cause) return cause;
            LinkageError mapped = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) mapped = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) mapped = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) mapped = new NoSuchFieldError(e.getMessage());
            mapped.initCause(e.getCause() == null ? e : e.getCause());
            return mapped;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
