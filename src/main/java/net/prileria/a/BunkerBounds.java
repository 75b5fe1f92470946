package net.prileria.a;

/**
 * The bunker: the world it is in (dimension, the dimension id as BunkerChecks compares it) and its block bounds, inclusive:
 * x from minX to maxX, y from minY to maxY, z from minZ to maxZ.
 */
record BunkerBounds(String dimension, int minX, int maxX, int minY, int maxY, int minZ, int maxZ) {
    // Whether a block position lies inside the bounds.
    boolean contains(int x, int y, int z) {
        return x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ;
    }
}
