package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RouletteTest {
    // Once cleared, the spin HUD has no duration left and draws nothing, so it never reaches the game.
    @Test
    void clearedHudDrawsNothing() {
        RouletteHud.clear();
        assertDoesNotThrow(() -> RouletteHud.render(null, 0.0F));
    }

    // A negative start pauses a running countdown and is ignored when none runs; reset stops it.
    @Test
    void countdownPausesOnlyWhenRunning() {
        ilooii.reset();
        ilooii.start(-1);
        assertFalse(ilooii.isActive());
        assertFalse(ilooii.isPaused());
        ilooii.start(30);
        assertTrue(ilooii.isActive());
        assertFalse(ilooii.isPaused());
        ilooii.start(-1);
        assertTrue(ilooii.isActive());
        assertTrue(ilooii.isPaused());
        ilooii.reset();
        assertFalse(ilooii.isActive());
    }
}
