package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Owner of the AutoRunConfig settings: its logger, the settings in force, and the request to start over when it is switched back on.
final class AutoRunControl {
    static final Logger logger = LoggerFactory.getLogger(AutoRunControl.class);
    static AutoRunConfig current;
    static boolean restart;

    private AutoRunControl() {
    }

    static void requestRestart() {
        restart = true;
    }
}
