package net.prileria.a;

// The outline that ooolo's effect runs along: the ring point it ends on (x, y, size), the point it snaps from (x, y),
// the stroked trail (x, y and the length so far, for each point), the first point of each piece (then the end), each
// piece's angle range, and the ring's angle range. No file of this commit holds the outline's numbers, so it is empty.
final class ooooi {
    static final float[] abstract__3 = new float[0];
    static final float[] assert__3 = new float[0];
    static final float[] byte__3 = new float[0];
    static final int[] abstract__4 = new int[0];
    static final float[] break__3 = new float[0];
    static final float[] boolean__3 = new float[0];

    private ooooi() {
    }
}
