package net.prileria.a;

// A count that the server sends (ClientListeners.readCount), at least 1.
final class ioiol {
    static int count = 1;

    private ioiol() {
    }
}
