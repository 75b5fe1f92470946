package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's shared client helper: the logger that the renderers and loaders report through.
public final class lloill {
    public static final Logger abstract__2 = LoggerFactory.getLogger(lloill.class);

    private lloill() {
    }
}
