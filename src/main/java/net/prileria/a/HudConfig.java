/*
 * Holds the HUD's two text strings, a duration in seconds and enabled and visible flags, and maps
 * them to and from one JSON section of ConfigStore. load starts from the field defaults and
 * overwrites each field whose key is present in the stored section; when no section exists yet, it
 * writes the defaults back. save writes every field, with the duration as minutes and remaining
 * seconds. Every key, section name and message string comes from a constant$ method, which
 * resolves it once through a bootstrap handle and caches the result, or the LinkageError, in a
 * slot of the shared Linkage$.cells array.
 */
package net.prileria.a;

import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class HudConfig {
    /**
     * Both text defaults are resolved when an instance is constructed, so a LinkageError from
     * constant$0 or constant$1 leaves the constructor, and leaves load too, which creates the
     * instance before its try block.
     */
    String firstText = constant$0();
    String secondText = constant$1();
    /**
     * Default of 180 seconds, which save writes as 3 minutes and 0 seconds; load replaces it only
     * with a positive parsed value.
     */
    int durationSeconds = 180;
    boolean enabled = true;
    boolean visible = true;

    /**
     * Keys are applied one at a time, so if a later key throws, fields already read keep their
     * stored values and the rest keep defaults. The catch takes Exception only, so a LinkageError
     * from a constant$ call is an Error and is not caught here.
     */
    static net.prileria.a.HudConfig load() {
        net.prileria.a.HudConfig config = new net.prileria.a.HudConfig();

        try {
            JsonObject json = ConfigStore.readSection(constant$2());
            if (json == null) {
                // No stored config yet: write the defaults.
                config.save();
                return config;
            }

            // A value that is not a suitable JSON primitive can make getAsString or getAsBoolean
            // throw, which ends reading at that key and goes to the catch below.
            if (json.has(constant$3())) {
                config.firstText = json.get(constant$3()).getAsString();
            }

            if (json.has(constant$4())) {
                config.secondText = json.get(constant$4()).getAsString();
            }

            if (json.has(constant$5())) {
                config.enabled = json.get(constant$5()).getAsBoolean();
            }

            if (json.has(constant$6())) {
                config.visible = json.get(constant$6()).getAsBoolean();
            }

            if (json.has(constant$7())) {
                // TimerConfigs.parseTime turns the stored text into seconds; a result of zero or
                // below is rejected, the raw JSON value is logged with a warning, and the
                // 180-second default stays.
                int seconds = TimerConfigs.parseTime(json.get(constant$7()).getAsString());
                if (seconds > 0) {
                    config.durationSeconds = seconds;
                } else {
                    HudConfigLog.logger.warn(constant$8(), json.get(constant$7()));
                }
            }
        } catch (Exception e) {
            // The failure is logged and swallowed; the partly filled config is still returned.
            HudConfigLog.logger.warn(constant$9(), e);
        }

        return config;
    }

    private void save() {
        JsonObject json = new JsonObject();
        json.addProperty(constant$3(), this.firstText);
        json.addProperty(constant$4(), this.secondText);
        // Splits the duration into whole minutes and leftover seconds for the format string: 185
        // gives 3 and 5, 59 gives 0 and 59.
        json.addProperty(constant$7(), String.format(constant$10(), this.durationSeconds / 60, this.durationSeconds % 60));
        json.addProperty(constant$5(), this.enabled);
        json.addProperty(constant$6(), this.visible);
        // The object is built from the current fields only, so other keys that were in the stored
        // section are not part of what is written.
        ConfigStore.writeSection(constant$2(), json);
    }

    /**
     * Resolves the first text default in slot 0 by invoking the bootstrap from handle$0 with this
     * class's lookup, String as the expected type and a per-constant integer. The first outcome,
     * value or error, is cached, and every later call returns it or rethrows it.
     */
    private static String constant$0() {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "",
                        -772502065), null);
            } catch (LinkageError error) {
                // A failed resolution is cached too, so later calls rethrow the same error instead
                // of retrying.
                linked = Linkage$.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    /**
     * Finds a static method on iioii that takes (Lookup, String, Class, String, int) and returns
     * String; all constant$ methods share this handle through slot 1.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns reflective lookup failures into the matching LinkageError, so the
                // cache only ever holds LinkageErrors.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same pattern as constant$0 with its own integer; from here on constant$k uses slot k + 1,
     * because slot 1 holds the bootstrap handle.
     */
    private static String constant$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "",
                        434178614), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", 1065346364), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$3() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -475389576), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$4() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", 1812434709), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$5() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "",
                        721144471), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$6() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", 1461845909),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$7() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -1082036403), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$8() {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "",
                        919932040), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$9() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "",
                        1787941111), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String constant$10() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.constant(handle$0(), MethodHandles.lookup(), "", String.class,
                        "", -93395296), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    // Lazily resolved constants and handles, cached once per slot.
    private static final class Linkage$ {
        /**
         * Slots 0 and 2 to 11 hold the resolved strings, and slot 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            // compareAndSet fills only an empty slot, so when two threads resolve at once, the
            // first stored result wins and both return it.
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            // An entry holds either a value or an error, and a stored error is rethrown on every
            // read.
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

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Rejects a bootstrap that has fewer than two parameters or does not take a Lookup
                // first, before it is invoked.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // arguments[2] is the expected type. Passing the result through an identity handle
                // of that type with invoke casts it, so a result of another type raises
                // ClassCastException, which the catch below wraps in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                // Errors pass through unwrapped, so a LinkageError reaches the callers'
                // LinkageError catches unchanged.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Otherwise the error type follows the exception type and defaults to
            // IncompatibleClassChangeError; for example, a NoSuchMethodException becomes a
            // NoSuchMethodError with the same message.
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
            // The cause is the exception's own cause when it has one, or else the exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
