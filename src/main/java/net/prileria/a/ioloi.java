package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The logger that the per-sector labels (iolol) report through.
public final class ioloi {
    public static final Logger abstract__2 = LoggerFactory.getLogger(ioloi.class);

    private ioloi() {
    }
}
