package net.prileria.a;

// A read boundary of ProcessAudioStream awaiting its audible moment: the source bytes delivered before it (-1 before
// the timing starts), the read's index, and whether no skip or silence was outstanding when it was made.
final class SyncMark {
    final long deliveredBytes;
    final int readIndex;
    final boolean noCorrectionPending;

    SyncMark(long abstract__2, int abstract__3, boolean abstract__4) {
        this.deliveredBytes = abstract__2;
        this.readIndex = abstract__3;
        this.noCorrectionPending = abstract__4;
    }
}
