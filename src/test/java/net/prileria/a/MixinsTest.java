package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MixinsTest {

    // The Bunker mixins and AreaFiller keep out whatever BunkerBounds.contains calls inside: the bounds are inclusive on
    // every axis, and one axis outside is enough to be outside.
    @Test
    void bunkerBoundsAreInclusiveOnEachAxis() {
        BunkerBounds bunker = new BunkerBounds("minecraft:overworld", -2, 3, 10, 20, 5, 6);

        assertTrue(bunker.contains(-2, 10, 5));
        assertTrue(bunker.contains(3, 20, 6));
        assertFalse(bunker.contains(-3, 15, 5));
        assertFalse(bunker.contains(4, 15, 5));
        assertFalse(bunker.contains(0, 9, 5));
        assertFalse(bunker.contains(0, 21, 5));
        assertFalse(bunker.contains(0, 15, 4));
        assertFalse(bunker.contains(0, 15, 7));
    }
}
