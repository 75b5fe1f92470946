package net.prileria.a;

import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class AutoRunConfig {
    boolean enabled = true;
    boolean autoStart = true;
    boolean autoStop = true;
    boolean quiet = true;
    float speed = 20.0f;

    static final float MIN_SPEED = 1.0f;
    static final float MAX_SPEED = 100.0f;

    int delayMs = 20;
    int intervalMs = 90;

    static final int MIN_DELAY = 3;
    static final int MAX_DELAY = 600;
    static final int MIN_INTERVAL = 15;

    static final int MAX_INTERVAL = 300;

    static AutoRunConfig load() {
        AutoRunConfig config = new AutoRunConfig();
        try {
            JsonObject jsonObject = ConfigStore.readSection(configKey());
            if (jsonObject == null) {
                config.save();
                return config;
            }
            if (jsonObject.has(enabledKey())) {
                config.enabled = jsonObject.get(enabledKey()).getAsBoolean();
            }
            if (jsonObject.has(delayKey())) {
                config.delayMs = clampInt(Math.round(jsonObject.get(delayKey()).getAsFloat()), MIN_DELAY, MAX_DELAY);
            }
            if (jsonObject.has(intervalKey())) {
                config.intervalMs = clampInt2(Math.round(jsonObject.get(intervalKey()).getAsFloat()), MIN_INTERVAL, MAX_INTERVAL);
            }
            if (jsonObject.has(autoStartKey())) {
                config.autoStart = jsonObject.get(autoStartKey()).getAsBoolean();
            }
            if (jsonObject.has(autoStopKey())) {
                config.autoStop = jsonObject.get(autoStopKey()).getAsBoolean();
            }
            if (jsonObject.has(quietKey())) {
                config.quiet = jsonObject.get(quietKey()).getAsBoolean();
            }
            if (jsonObject.has(speedKey())) {
                config.speed = clampFloat(jsonObject.get(speedKey()).getAsFloat(), MIN_SPEED, MAX_SPEED);
            }
            // Write back so that missing keys get their defaults on disk
            if (!jsonObject.has(autoStartKey()) || !jsonObject.has(autoStopKey()) || !jsonObject.has(quietKey()) || !jsonObject.has(speedKey())) {
                config.save();
            }
            return config;
        } catch (Exception e) {
            AutoRunControl.logger.warn(loadFailKey(), e);
            return config;
        }
    }

    void save() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(enabledKey(), Boolean.valueOf(this.enabled));
        jsonObject.addProperty(delayKey(), Integer.valueOf(this.delayMs));
        jsonObject.addProperty(intervalKey(), Integer.valueOf(this.intervalMs));
        jsonObject.addProperty(autoStartKey(), Boolean.valueOf(this.autoStart));
        jsonObject.addProperty(autoStopKey(), Boolean.valueOf(this.autoStop));
        jsonObject.addProperty(quietKey(), Boolean.valueOf(this.quiet));
        jsonObject.addProperty(speedKey(), Float.valueOf(this.speed));
        try {
            ConfigStore.writeSection(configKey(), jsonObject);
        } catch (Exception e) {
            AutoRunControl.logger.warn(saveFailKey(), e);
        }
    }

    static void apply(JsonObject jsonObject) {
        AutoRunConfig config = load();
        if (jsonObject.has(enabledKey())) {
            boolean wasEnabled = config.enabled;
            config.enabled = jsonObject.get(enabledKey()).getAsBoolean();
            if (config.enabled && !wasEnabled) {
                AutoRunControl.requestRestart();
            }
        }
        if (jsonObject.has(delayKey())) {
            config.delayMs = clampInt3(Math.round(jsonObject.get(delayKey()).getAsFloat()), MIN_DELAY, MAX_DELAY);
        }
        if (jsonObject.has(intervalKey())) {
            config.intervalMs = clampInt4(Math.round(jsonObject.get(intervalKey()).getAsFloat()), MIN_INTERVAL, MAX_INTERVAL);
        }
        if (jsonObject.has(autoStartKey())) {
            config.autoStart = jsonObject.get(autoStartKey()).getAsBoolean();
        }
        if (jsonObject.has(autoStopKey())) {
            config.autoStop = jsonObject.get(autoStopKey()).getAsBoolean();
        }
        if (jsonObject.has(quietKey())) {
            config.quiet = jsonObject.get(quietKey()).getAsBoolean();
        }
        if (jsonObject.has(speedKey())) {
            config.speed = clampFloat2(jsonObject.get(speedKey()).getAsFloat(), MIN_SPEED, MAX_SPEED);
        }
        config.save();
        AutoRunControl.current = config;
    }

    private static String configKey() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", 805722810), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle handleBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", typeBootstrap()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType typeBootstrap() {
        return MethodType.methodType(String.class, MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE);
    }

    private static String enabledKey() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", -1561809495), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String delayKey() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", -704075840), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampInt(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(handleSite(), MethodHandles.lookup(), "", typeIntClamp(), "", 0, -1933719075), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle handleSite() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(iioii.class, "", typeSite()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType typeSite() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Integer.TYPE, Integer.TYPE);
    }

    private static MethodType typeIntClamp() {
        return MethodType.methodType(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
    }

    private static String intervalKey() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", 2047836385), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampInt2(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(handleSite(), MethodHandles.lookup(), "", typeIntClamp(), "", 0, -1933719075), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String autoStartKey() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", -226208943), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String autoStopKey() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", 1499509887), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String quietKey() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", 2007714916), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String speedKey() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", 1092135499), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (String) linked.get();
    }

    private static float clampFloat(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(handleSite(), MethodHandles.lookup(), "", typeFloatClamp(), "", 0, -1728409057), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType typeFloatClamp() {
        return MethodType.methodType(Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
    }

    private static String loadFailKey() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", -1608037391), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (String) linked.get();
    }

    private static String saveFailKey() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.constant(handleBootstrap(), MethodHandles.lookup(), "", String.class, "", 1131008556), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (String) linked.get();
    }

    private static int clampInt3(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(handleSite(), MethodHandles.lookup(), "", typeIntClamp(), "", 0, -1933719075), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int clampInt4(int value, int min, int max) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(handleSite(), MethodHandles.lookup(), "", typeIntClamp(), "", 0, -1933719075), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static float clampFloat2(float value, float min, float max) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(handleSite(), MethodHandles.lookup(), "", typeFloatClamp(), "", 0, -1728409057), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value, min, max);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily resolved constants and call sites, cached once per cell together with any linkage failure
    private static final class Linkage {
         static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);

         final Object value;
         final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite callSite = (CallSite) made;
                if (!callSite.getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
