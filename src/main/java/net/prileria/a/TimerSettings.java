package net.prileria.a;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Settings stored in the config file, with loading, saving and reset.
 */
final class TimerSettings {

    String name = defaultName();
    String description = defaultDescription();

    int startMinutes = 0; // 0 = 00:00

    boolean autoStart = true;
    boolean showHints = true;
    int speed = 1;
    float sizeFactor = 11.1f;
    float radius = 60.0f;
    float weight = 15.0f;
    int levels = 3;
    float lift = 3.6f;
    float drag = 1.2f;
    float bounce = 1.5f;
    float angle = 100.0f;
    boolean muted = false;
    boolean keepOpen = false;
    boolean fastMode = false;
    boolean loop = false;
    boolean hidden = false;
    int count = 30;
    int offset = -1;
    boolean useDefault = true;
    int rows = 2;
    int pauseMinutes = 0;
    int maxItems = 6;
    int duration = 5;
    int breakMinutes = 0;
    int repeat = 1;
    boolean visible = true;

    static final int COUNT_MAX = 300;
    static final int OFFSET_MIN = -64;
    static final int OFFSET_MAX = 320;
    static final int ROWS_MAX = 20;
    static final int REPEAT_MAX = 20;
    static final int MAX_ITEMS = 100;
    static final int DURATION_MAX = 600;

    float getRadius() {
        return radius;
    }

    /**
     * Scales the radius by the ease factor that reaches half the angle plus a fixed margin.
     */
    float effectiveRadius() {
        double target = Math.toRadians(angle) / 2.0 + 0.05 + 0.46 + 0.22;
        double low = 0.0;
        double high = 1.0;
        // Bisection over the ease factor.
        for (int i = 0; i < 30; i++) {
            double mid = (low + high) / 2.0;
            if (4.1 * ease(mid) / ease(1.0) < target) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return (float) (high * radius);
    }

    private static double ease(double x) {
        return x - 0.083 * (1.0 - Math.exp(-x / 0.083));
    }

    /**
     * Loads the settings from the file and writes the file when it is missing or incomplete.
     * A file or value that can't be read (but through readBoolean or readFloat, which fall back) throws, so that no
     * caller saves defaults over the stored settings; a failed write is only logged.
     */
    static TimerSettings load() {
        TimerSettings settings = new TimerSettings();
        Path path = ConfigStore.configPath();
        boolean loaded = false;
        try {
            JsonObject jsonObject = ConfigStore.readSection(keyFile());
            if (jsonObject == null) {
                loaded = true;
                settings.save();
                return settings;
            }
            // Read each value and clamp it to the allowed range.
            if (jsonObject.has(keyName())) {
                settings.name = jsonObject.get(keyName()).getAsString();
            }
            if (jsonObject.has(keyDescription())) {
                settings.description = jsonObject.get(keyDescription()).getAsString();
            }
            if (jsonObject.has(keyAutoStart())) {
                settings.autoStart = jsonObject.get(keyAutoStart()).getAsBoolean();
            }
            if (jsonObject.has(keyShowHints())) {
                settings.showHints = jsonObject.get(keyShowHints()).getAsBoolean();
            }
            if (jsonObject.has(keySpeed())) {
                settings.speed = Math.max(1, Math.min(10, jsonObject.get(keySpeed()).getAsInt()));
            }
            settings.sizeFactor = Math.max(0.0f, readFloat(jsonObject, keySizeFactor(), settings.sizeFactor));
            settings.radius = Math.max(0.1f, readFloat(jsonObject, keyRadius(), settings.radius));
            settings.weight = Math.max(0.1f, readFloat(jsonObject, keyWeight(), settings.weight));
            settings.levels = Math.max(0, Math.min(3, Math.round(readFloat(jsonObject, keyLevels(), settings.levels))));
            settings.angle = Math.max(10.0f, Math.min(170.0f, readFloat(jsonObject, keyAngle(), settings.angle)));
            settings.lift = Math.max(0.1f, readFloat(jsonObject, keyLift(), settings.lift));
            settings.drag = Math.max(0.1f, readFloat(jsonObject, keyDrag(), settings.drag));
            settings.bounce = Math.max(0.1f, readFloat(jsonObject, keyBounce(), settings.bounce));
            if (jsonObject.has(keyStartTime())) {
                int minutes = TimerConfigs.parseTime(jsonObject.get(keyStartTime()).getAsString());
                if (minutes >= 0) {
                    settings.startMinutes = minutes;
                } else {
                    TimerConfigs.logger.warn(msgInvalidStartTime(), path, jsonObject.get(keyStartTime()));
                }
            }
            settings.muted = readBoolean(jsonObject, keyMuted(), settings.muted);
            settings.count = Math.max(1, Math.min(COUNT_MAX, Math.round(readFloat(jsonObject, keyCount(), settings.count))));
            settings.keepOpen = readBoolean(jsonObject, keyKeepOpen(), settings.keepOpen);
            settings.fastMode = readBoolean(jsonObject, keyFastMode(), settings.fastMode);
            settings.loop = readBoolean(jsonObject, keyLoop(), settings.loop);
            settings.offset = Math.max(OFFSET_MIN, Math.min(OFFSET_MAX, Math.round(readFloat(jsonObject, keyOffset(), settings.offset))));
            if (jsonObject.has(keyUseDefault())) {
                settings.useDefault = !valueOther().equals(jsonObject.get(keyUseDefault()).getAsString());
            }
            settings.rows = Math.max(1, Math.min(ROWS_MAX, Math.round(readFloat(jsonObject, keyRows(), settings.rows))));
            if (jsonObject.has(keyPauseTime())) {
                int minutes = TimerConfigs.parseTime(jsonObject.get(keyPauseTime()).getAsString());
                if (minutes >= 0) {
                    settings.pauseMinutes = minutes;
                }
            }
            settings.hidden = readBoolean(jsonObject, keyHidden(), settings.hidden);
            settings.maxItems = Math.max(1, Math.min(MAX_ITEMS, Math.round(readFloat(jsonObject, keyMaxItems(), settings.maxItems))));
            settings.duration = Math.max(1, Math.min(DURATION_MAX, Math.round(readFloat(jsonObject, keyDuration(), settings.duration))));
            if (jsonObject.has(keyBreakTime())) {
                int minutes = TimerConfigs.parseTime(jsonObject.get(keyBreakTime()).getAsString());
                if (minutes >= 0) {
                    settings.breakMinutes = minutes;
                }
            }
            settings.repeat = Math.max(1, Math.min(REPEAT_MAX, Math.round(readFloat(jsonObject, keyRepeat(), settings.repeat))));
            settings.visible = readBoolean(jsonObject, keyVisible(), settings.visible);
            loaded = true;

            // Save the file once when any key is missing from it.
            for (Object key : KEYS) {
                if (!jsonObject.has((String) key)) {
                    settings.save();
                    break;
                }
            }
        } catch (Exception ex) {
            TimerConfigs.logger.warn(msgLoadFailed(), path, ex);
            if (!loaded) {
                throw ex;
            }
        }
        return settings;
    }

    // Keys that must be present in the file; the number settings are added below.
    private static final List KEYS = new ArrayList<>(List.of(
        keyMuted(), keyCount(), keyKeepOpen(), keyFastMode(), keyLoop(),
        keyOffset(), keyUseDefault(), keyRows(), keyPauseTime(),
        keyHidden(), keyMaxItems(), keyDuration(), keyBreakTime(), keyRepeat(), keyVisible()));

    // Number settings with their minimum, getter and setter.
    static final Map SETTINGS = new LinkedHashMap<>();

    static {
        SETTINGS.put(keySpeed(), new TimerNumberSetting(1.0f, (Function<TimerSettings, Float>) o -> (float) o.speed, (BiConsumer<TimerSettings, Float>) (o, v) -> o.speed = Math.max(1, Math.min(10, Math.round(v)))));
        SETTINGS.put(keySizeFactor(), new TimerNumberSetting(0.0f, (Function<TimerSettings, Float>) o -> o.sizeFactor, (BiConsumer<TimerSettings, Float>) (o, v) -> o.sizeFactor = v));
        SETTINGS.put(keyRadius(), new TimerNumberSetting(0.1f, (Function<TimerSettings, Float>) o -> o.radius, (BiConsumer<TimerSettings, Float>) (o, v) -> o.radius = v));
        SETTINGS.put(keyWeight(), new TimerNumberSetting(0.1f, (Function<TimerSettings, Float>) o -> o.weight, (BiConsumer<TimerSettings, Float>) (o, v) -> o.weight = v));
        SETTINGS.put(keyLevels(), new TimerNumberSetting(0.0f, (Function<TimerSettings, Float>) o -> (float) o.levels, (BiConsumer<TimerSettings, Float>) (o, v) -> o.levels = Math.max(0, Math.min(3, Math.round(v)))));
        SETTINGS.put(keyLift(), new TimerNumberSetting(0.1f, (Function<TimerSettings, Float>) o -> o.lift, (BiConsumer<TimerSettings, Float>) (o, v) -> o.lift = v));
        SETTINGS.put(keyDrag(), new TimerNumberSetting(0.1f, (Function<TimerSettings, Float>) o -> o.drag, (BiConsumer<TimerSettings, Float>) (o, v) -> o.drag = v));
        SETTINGS.put(keyBounce(), new TimerNumberSetting(0.1f, (Function<TimerSettings, Float>) o -> o.bounce, (BiConsumer<TimerSettings, Float>) (o, v) -> o.bounce = v));
        SETTINGS.put(keyAngle(), new TimerNumberSetting(10.0f, (Function<TimerSettings, Float>) o -> o.angle, (BiConsumer<TimerSettings, Float>) (o, v) -> o.angle = Math.min(170.0f, v)));
        KEYS.addAll(SETTINGS.keySet());
    }

    /**
     * Returns the saved value of a number setting, or null if unknown.
     */
    static Float getDefault(String key) {
        TimerNumberSetting setting = (TimerNumberSetting) SETTINGS.get(key);
        if (setting == null) return null;
        TimerSettings defaults = load();
        return setting.getter().apply(defaults);
    }

    /**
     * Sets a number setting to a new value.
     * Returns the value actually saved (raised to the setting's minimum),
     * or null when the setting is unknown or the file could not be saved.
     */
    static Float applyValue(String key, float value) {
        TimerNumberSetting setting = (TimerNumberSetting) SETTINGS.get(key);
        if (setting == null) return null;
        TimerSettings defaults = load();
        setting.setter().accept(defaults, Math.max(setting.minimum(), value));
        try {
            defaults.save();
        } catch (Exception e) {
            // Only a failed write is reported; other errors propagate.
            if (!(e instanceof IOException)) {
                throw e;
            }
            TimerConfigs.logger.warn(msgSaveFailed(), e);
            return null;
        }
        return setting.getter().apply(defaults);
    }

    private static boolean readBoolean(JsonObject jsonObject, String key, boolean fallback) {
        try {
            return jsonObject.has(key) ? jsonObject.get(key).getAsBoolean() : fallback;
        } catch (Exception ex) {
            TimerConfigs.logger.warn(msgBadBoolean(), key, jsonObject.get(key));
            return fallback;
        }
    }

    /**
     * Resets the stored settings back to their defaults.
     * The auto-start and hint flags, the number settings, repeat and visibility are kept.
     */
    static void reset() {
        TimerSettings current = load();
        TimerSettings defaults = new TimerSettings();
        current.name = defaults.name;
        current.description = defaults.description;
        current.startMinutes = defaults.startMinutes;
        current.muted = defaults.muted;
        current.count = defaults.count;
        current.keepOpen = defaults.keepOpen;
        current.fastMode = defaults.fastMode;
        current.loop = defaults.loop;
        current.offset = defaults.offset;
        current.useDefault = defaults.useDefault;
        current.rows = defaults.rows;
        current.pauseMinutes = defaults.pauseMinutes;
        current.hidden = defaults.hidden;
        current.maxItems = defaults.maxItems;
        current.duration = defaults.duration;
        current.breakMinutes = defaults.breakMinutes;
        current.save();
    }

    private static float readFloat(JsonObject jsonObject, String key, float fallback) {
        try {
            return jsonObject.has(key) ? jsonObject.get(key).getAsFloat() : fallback;
        } catch (Exception ex) {
            TimerConfigs.logger.warn(msgBadFloat(), key, jsonObject.get(key));
            return fallback;
        }
    }

    private void save() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(keyName(), name);
        jsonObject.addProperty(keyDescription(), description);
        jsonObject.addProperty(keyStartTime(), String.format(formatTime(), startMinutes / 60, startMinutes % 60));
        jsonObject.addProperty(keyAutoStart(), autoStart);
        jsonObject.addProperty(keyShowHints(), showHints);
        jsonObject.addProperty(keySpeed(), speed);
        jsonObject.addProperty(keySizeFactor(), sizeFactor);
        jsonObject.addProperty(keyRadius(), radius);
        jsonObject.addProperty(keyWeight(), weight);
        jsonObject.addProperty(keyLevels(), levels);
        jsonObject.addProperty(keyLift(), lift);
        jsonObject.addProperty(keyDrag(), drag);
        jsonObject.addProperty(keyBounce(), bounce);
        jsonObject.addProperty(keyAngle(), angle);
        jsonObject.addProperty(keyMuted(), muted);
        jsonObject.addProperty(keyCount(), count);
        jsonObject.addProperty(keyKeepOpen(), keepOpen);
        jsonObject.addProperty(keyFastMode(), fastMode);
        jsonObject.addProperty(keyLoop(), loop);
        jsonObject.addProperty(keyOffset(), offset);
        jsonObject.addProperty(keyUseDefault(), useDefault ? valueDefault() : valueOther());
        jsonObject.addProperty(keyRows(), rows);
        jsonObject.addProperty(keyPauseTime(), String.format(formatTime(), pauseMinutes / 60, pauseMinutes % 60));
        jsonObject.addProperty(keyHidden(), hidden);
        jsonObject.addProperty(keyMaxItems(), maxItems);
        jsonObject.addProperty(keyDuration(), duration);
        jsonObject.addProperty(keyBreakTime(), String.format(formatTime(), breakMinutes / 60, breakMinutes % 60));
        jsonObject.addProperty(keyRepeat(), repeat);
        jsonObject.addProperty(keyVisible(), visible);
        ConfigStore.writeSection(keyFile(), jsonObject);
    }

    private static String keyMuted() {
        return text(0, 295973536);
    }

    private static String keyCount() {
        return text(2, -696539515);
    }

    private static String keyKeepOpen() {
        return text(3, 1541535874);
    }

    private static String keyFastMode() {
        return text(4, -705923117);
    }

    private static String keyLoop() {
        return text(5, -718728614);
    }

    private static String keyOffset() {
        return text(6, -2067925155);
    }

    private static String keyUseDefault() {
        return text(7, 1903319487);
    }

    private static String keyRows() {
        return text(8, 800220548);
    }

    private static String keyPauseTime() {
        return text(9, -617222376);
    }

    private static String keyHidden() {
        return text(10, -129482508);
    }

    private static String keyMaxItems() {
        return text(11, 2096219693);
    }

    private static String keyDuration() {
        return text(12, -2100629007);
    }

    private static String keyBreakTime() {
        return text(13, -2119090637);
    }

    private static String keyRepeat() {
        return text(14, -1104239782);
    }

    private static String keyVisible() {
        return text(15, -180479090);
    }

    private static String keySpeed() {
        return text(16, 1185708763);
    }

    private static String keySizeFactor() {
        return text(17, -1139193928);
    }

    private static String keyRadius() {
        return text(18, 131107493);
    }

    private static String keyWeight() {
        return text(19, 1708654879);
    }

    private static String keyLevels() {
        return text(20, -1396908030);
    }

    private static String keyLift() {
        return text(21, -690354319);
    }

    private static String keyDrag() {
        return text(22, -909836218);
    }

    private static String keyBounce() {
        return text(23, -2022944517);
    }

    private static String keyAngle() {
        return text(24, -956463977);
    }

    private static String defaultName() {
        return text(25, -798258163);
    }

    private static String defaultDescription() {
        return text(26, -1609451197);
    }

    private static String keyFile() {
        return text(27, 254152592);
    }

    private static String keyName() {
        return text(28, 1330263352);
    }

    private static String keyDescription() {
        return text(29, -311289820);
    }

    private static String keyAutoStart() {
        return text(30, -1569845545);
    }

    private static String keyShowHints() {
        return text(31, 62130495);
    }

    private static String keyStartTime() {
        return text(32, -1188180268);
    }

    private static String msgInvalidStartTime() {
        return text(33, 1420694235);
    }

    private static String valueOther() {
        return text(34, -241927093);
    }

    private static String msgLoadFailed() {
        return text(35, 178719585);
    }

    private static String msgSaveFailed() {
        return text(36, -954042520);
    }

    private static String msgBadBoolean() {
        return text(37, -857812545);
    }

    private static String msgBadFloat() {
        return text(38, -1096650204);
    }

    private static String formatTime() {
        return text(39, 2087346145);
    }

    private static String valueDefault() {
        return text(40, -550834622);
    }

    // Resolves a string through the bootstrap method once and caches it (or its error) in the given cell.
    private static String text(int cell, int seed) {
        Linkage linked = Linkage.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linkage.keep(cell,
                        Linkage.constant(bootstrapHandle(), MethodHandles.lookup(), "", String.class,
                        "", seed), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(cell, null, error);
            }
        }
        return (String) linked.get();
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, Class.class, String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(41);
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
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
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

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
