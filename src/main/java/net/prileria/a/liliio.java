package net.prileria.a;

/**
 * What else the client forgets when it leaves a server (liioli's disconnect listener, beside liilll and ClientTeams):
 * the boss-bar picture (ilolll) and the lists and results of ioioio.
 */
final class liliio {
    private liliio() {
    }

    static void abstract__6() {
        ilolll.abstract__3();
        ioioio.assert__4();
    }
}
