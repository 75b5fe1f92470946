package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The logger that the per-sector labels (SectorLabels) report through.
public final class SectorLabelsLog {
    public static final Logger logger = LoggerFactory.getLogger(SectorLabelsLog.class);

    private SectorLabelsLog() {
    }
}
