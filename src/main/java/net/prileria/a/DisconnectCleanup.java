package net.prileria.a;

/**
 * What else the client forgets when it leaves a server (ClientListeners's disconnect listener, beside ClientEventState and ClientTeams):
 * the boss-bar picture (BossBarPicture) and the lists and results of ioioio.
 */
final class DisconnectCleanup {
    private DisconnectCleanup() {
    }

    static void clear() {
        BossBarPicture.reset();
        ioioio.clear();
    }
}
