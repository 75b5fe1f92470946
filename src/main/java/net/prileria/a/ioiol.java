package net.prileria.a;

// A count that the server sends (liioli.abstract__4), at least 1.
final class ioiol {
    static int abstract__2 = 1;

    private ioiol() {
    }
}
