package net.prileria.a;

/**
 * The bunker: the world it is in (abstract__5, the dimension id as loloi compares it) and its block bounds, inclusive:
 * x from case__2 to class__2, y from catch__2 to const__2, z from char__2 to continue__2.
 */
record liooi(String abstract__5, int case__2, int class__2, int catch__2, int const__2, int char__2, int continue__2) {
    // Whether a block position lies inside the bounds.
    boolean abstract__4(int x, int y, int z) {
        return x >= case__2 && x <= class__2 && y >= catch__2 && y <= const__2 && z >= char__2 && z <= continue__2;
    }
}
