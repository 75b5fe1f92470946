package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Shared by the timer config files: their logger and the parser of their "m:ss" times.
public final class TimerConfigs {
    public static final Logger logger = LoggerFactory.getLogger(TimerConfigs.class);

    private TimerConfigs() {
    }

    // "m:ss" (or a bare number) as a count of the smaller unit; -1 when the text is not such a time.
    public static int parseTime(String text) {
        try {
            String[] parts = text.trim().split(":", -1);
            if (parts.length == 1) return Math.max(-1, Integer.parseInt(parts[0]));
            if (parts.length != 2) return -1;
            int high = Integer.parseInt(parts[0]), low = Integer.parseInt(parts[1]);
            return high < 0 || low < 0 || low >= 60 ? -1 : high * 60 + low;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
