package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class RouletteTest {
    // Once cleared, the spin HUD has no duration left and draws nothing, so it never reaches the game.
    @Test
    void clearedHudDrawsNothing() {
        RouletteHud.clear();
        assertDoesNotThrow(() -> RouletteHud.render(null, 0.0F));
    }
}
