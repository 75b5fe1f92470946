package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The logger that HudConfig reports through.
public final class lllil {
    public static final Logger abstract__3 = LoggerFactory.getLogger(lllil.class);

    private lllil() {
    }
}
