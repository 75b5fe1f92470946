/*
 * Holds four integer limits with built-in defaults and moves them to and from a JSON section
 * through ConfigStore. load starts from the defaults and writes them out when no section exists.
 * Otherwise it overwrites each key present in the section with the stored value passed through a
 * bounds helper. save writes all four back. Keys, the section name and log messages come from a
 * constant bootstrap, the four bounds helpers are call sites from a second bootstrap, and all are
 * cached in thirteen Linkage cells so later calls reuse the first stored result.
 */
package net.prileria.a;

import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class LimitConfig {
    /**
     * These equal the bounds load passes for threshold; the other three limits use literal bounds
     * only.
     */
    static final int MIN_THRESHOLD = 1000;
    static final int MAX_THRESHOLD = 50000000;
    /**
     * Defaults stay for any key absent from the stored section, or not yet read when loading stops
     * on an exception.
     */
    int threshold = 2000000;
    int interval = 20;
    int budget = 6000000;
    int depth = 15;

    LimitConfig() {
    }

    /**
     * Never returns null: every path returns a config, with defaults for whatever was not read.
     */
    static LimitConfig load() {
        LimitConfig config = new LimitConfig();
        try {
            JsonObject json = ConfigStore.readSection(LimitConfig.fileName());
            // A null section means nothing is stored yet, so the defaults are written out and
            // returned; a failure while writing is logged by save and does not stop the return.
            if (json == null) {
                config.save();
                return config;
            }
            if (json.has(LimitConfig.keyThreshold())) {
                // The stored int goes to the helper with bounds 1000 and 50000000 and its result
                // replaces the default; getAsInt throws for a non-numeric value, which ends
                // loading at the catch.
                config.threshold = LimitConfig.clampThreshold(json.get(LimitConfig.keyThreshold()).getAsInt(), 1000, 50000000);
            }
            if (json.has(LimitConfig.keyInterval())) {
                // Interval uses bounds 1 and 100.
                config.interval = LimitConfig.clampInterval(json.get(LimitConfig.keyInterval()).getAsInt(), 1, 100);
            }
            if (json.has(LimitConfig.keyBudget())) {
                // Budget uses bounds 1000 and 200000000; the four reads run in order, so a bad
                // value here leaves threshold and interval loaded and depth at its default.
                config.budget = LimitConfig.clampBudget(json.get(LimitConfig.keyBudget()).getAsInt(), 1000, 200000000);
            }
            if (json.has(LimitConfig.keyDepth())) {
                // Depth uses bounds 1 and 40.
                config.depth = LimitConfig.clampDepth(json.get(LimitConfig.keyDepth()).getAsInt(), 1, 40);
            }
        }
        catch (Exception e) {
            AreaJobUtil.logger.warn(LimitConfig.loadErrorMessage(), (Throwable)e);
        }
        return config;
    }

    void save() {
        JsonObject json = new JsonObject();
        // The cast to Number boxes the int so the Number overload of addProperty is chosen; the
        // key lookups here sit outside the try, so a linkage failure propagates while a write
        // failure is only logged.
        json.addProperty(LimitConfig.keyThreshold(), (Number)this.threshold);
        json.addProperty(LimitConfig.keyInterval(), (Number)this.interval);
        json.addProperty(LimitConfig.keyBudget(), (Number)this.budget);
        json.addProperty(LimitConfig.keyDepth(), (Number)this.depth);
        try {
            // Writes under the same section name load reads, so a saved config is found by the
            // next load.
            ConfigStore.writeSection(LimitConfig.fileName(), json);
        }
        catch (Exception e) {
            AreaJobUtil.logger.warn(LimitConfig.saveErrorMessage(), (Throwable)e);
        }
    }

    private static String fileName() {
        // Cell 0 caches the section name passed to ConfigStore.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // constant checks the bootstrap handle and adapts its result to String, the class
                // given as the third argument.
                linked = Linkage.keep(0,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -724697169), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // Returns the cached String, or rethrows the cached LinkageError on every call if linking
        // failed.
        return (String)linked.get();
    }

    private static MethodHandle constantBootstrap() {
        // Cell 1 caches the handle used by all six string constants.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", constantBootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // Reflective lookup failures become LinkageErrors so they cache like any other
                // link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType constantBootstrapType() {
        // Lookup, name, class, one String and one int, returning String; constant requires the
        // first parameter to be a Lookup.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String keyThreshold() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -881512021), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String)linked.get();
    }

    private static int clampThreshold(int n, int min, int max) {
        // Cell 3; all four bounds helpers link with the same bootstrap constants, yet each keeps
        // its own call site in its own cell.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, 299870040), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // invokeExact requires the (int, int, int)int shape that clampType describes and site
            // has checked.
            return (int)((CallSite)linked.get()).getTarget().invokeExact(n, min, max);
        }
        catch (Throwable throwable) {
            // Exceptions from the target are rethrown as they are.
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle siteBootstrap() {
        // Cell 4 caches the bootstrap handle shared by the four bounds helpers.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(iioii.class, "", siteBootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    private static MethodType siteBootstrapType() {
        // Returns a CallSite; site later checks that the produced target has the type passed
        // third.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class,
                int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType clampType() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static String keyInterval() {
        // Cell 5 caches the interval key, resolved the same way as keyThreshold.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1125278941), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (String)linked.get();
    }

    private static int clampInterval(int n, int min, int max) {
        // Cell 6, linked and called the same way as clampThreshold.
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, 299870040), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(n, min, max);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String keyBudget() {
        // Cell 7 caches the budget key.
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        -1782202826), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (String)linked.get();
    }

    private static int clampBudget(int n, int min, int max) {
        // Cell 8, the budget bounds call site.
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, 299870040), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(n, min, max);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String keyDepth() {
        // Cell 9 caches the depth key.
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "", -1491081713), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String)linked.get();
    }

    private static int clampDepth(int n, int min, int max) {
        // Cell 10, the depth bounds call site.
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(siteBootstrap(), MethodHandles.lookup(), "", clampType(),
                        "",
                        0, 299870040), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(n, min, max);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static String loadErrorMessage() {
        // Cell 11 caches the message logged when load fails.
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1396858885), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String)linked.get();
    }

    private static String saveErrorMessage() {
        // Cell 12 caches the message logged when save fails.
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.constant(constantBootstrap(), MethodHandles.lookup(), "", String.class,
                        "",
                        1129321201), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (String)linked.get();
    }

    // Lazily resolved call sites and constants, cached per slot together with any linkage failure.
    private static final class Linkage {
        /**
         * Thirteen slots, 0 to 12, each owned by one helper above; an empty slot means not linked
         * yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first Linkage stored in a cell survives; a thread that loses the race gets
            // the winner and drops its own result.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown on each use, so a broken constant fails every call in the
            // same way.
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
                // Compares the call site's target type with the MethodType passed at index 2,
                // which the later invokeExact calls rely on.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a handle that cannot take a Lookup first, before invoking it.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the requested class converts the bootstrap result to it,
                // failing if the types do not fit.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned directly; otherwise the exception type picks the
            // error, defaulting to IncompatibleClassChangeError, and the cause is attached.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Relies on erasure: the cast to T is unchecked, so any throwable, checked or not,
            // leaves the method unwrapped.
            throw (T) thrown;
        }
    }
}
