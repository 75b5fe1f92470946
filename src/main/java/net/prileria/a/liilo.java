package net.prileria.a;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Owner of the liioi settings: its logger, the settings in force, and the request to start over when it is switched back on.
final class liilo {
    static final Logger abstract__2 = LoggerFactory.getLogger(liilo.class);
    static liioi abstract__9;
    static boolean restart;

    private liilo() {
    }

    static void assert__2() {
        restart = true;
    }
}
