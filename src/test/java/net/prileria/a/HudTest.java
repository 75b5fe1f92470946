package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class HudTest {
    // A locked slot shows its item but takes none in, gives none up and is not highlighted.
    @Test
    void lockedSlotNeitherTakesNorGivesUp() {
        LockedSlot slot = new LockedSlot(null, 0, 8, 18);
        assertFalse(slot.method_7680(null));
        assertFalse(slot.method_7674(null));
        assertFalse(slot.method_51306());
    }

    // The hidden slot is disabled, and neither takes in nor gives up items.
    @Test
    void hiddenSlotIsDisabledAndClosed() {
        iioo slot = new iioo(null, 3);
        assertFalse(slot.method_7682());
        assertFalse(slot.method_7680(null));
        assertFalse(slot.method_7674(null));
    }
}
