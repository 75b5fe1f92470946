package net.prileria.a;

// What BeamRenderer keeps for one scanned chunk: its chunk coordinates, the beam positions (x, y, z triples)
// with two colours each, and the spark positions.
record illiio(int abstract__2, int assert__2, float[] abstract__3, int[] abstract__4, float[] assert__3) {
}
