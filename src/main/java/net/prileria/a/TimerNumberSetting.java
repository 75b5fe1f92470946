package net.prileria.a;

import java.util.function.BiConsumer;
import java.util.function.Function;

// A number setting of TimerSettings: its minimum, and how it is read from and written to a loaded TimerSettings.
record TimerNumberSetting(float minimum, Function<TimerSettings, Float> getter, BiConsumer<TimerSettings, Float> setter) {
}
