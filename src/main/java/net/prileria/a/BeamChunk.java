package net.prileria.a;

// What BeamRenderer keeps for one scanned chunk: its chunk coordinates, the beam positions (x, y, z triples)
// with two colours each, and the spark positions.
record BeamChunk(int chunkCoordX, int chunkCoordZ, float[] beamPositions, int[] beamColors, float[] sparkPositions) {
}
