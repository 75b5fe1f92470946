package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Values that Roulette reads by key from the JVM's system properties: a value that is set is logged when its sound
// starts, and a key that is set keeps its overlays drawn without a spin.
final class Config {
    static final Logger LOGGER = LoggerFactory.getLogger(Config.class);

    private Config() {
    }

    // The value set under the key, or -1 when none is set.
    static float getFloat(String key) {
        String value = System.getProperty(key);
        return value != null ? Float.parseFloat(value) : -1.0F;
    }

    static boolean hasKey(String key) {
        return System.getProperty(key) != null;
    }
}
