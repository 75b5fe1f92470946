package net.prileria.a;

// The outline that OutlineEffect's effect runs along: the ring point it ends on (x, y, size), the point it snaps from (x, y),
// the stroked trail (x, y and the length so far, for each point), the first point of each piece (then the end), each
// piece's angle range, and the ring's angle range. No file of the mod holds the outline's numbers, so it is empty.
final class OutlineShape {
    static final float[] ringEnd = new float[0];
    static final float[] snapPoint = new float[0];
    static final float[] trailPoints = new float[0];
    static final int[] pieceStarts = new int[0];
    static final float[] pieceAngleRanges = new float[0];
    static final float[] ringAngleRange = new float[0];

    private OutlineShape() {
    }
}
