package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The logger that HudConfig reports through.
public final class HudConfigLog {
    public static final Logger logger = LoggerFactory.getLogger(HudConfigLog.class);

    private HudConfigLog() {
    }
}
