package net.prileria.a;

// A read boundary of ProcessAudioStream awaiting its audible moment: the source bytes delivered before it (-1 before
// the timing starts), the read's index, and whether no skip or silence was outstanding when it was made.
final class iioooo {
    final long abstract__2;
    final int abstract__3;
    final boolean abstract__4;

    iioooo(long abstract__2, int abstract__3, boolean abstract__4) {
        this.abstract__2 = abstract__2;
        this.abstract__3 = abstract__3;
        this.abstract__4 = abstract__4;
    }
}
