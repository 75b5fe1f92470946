package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2338;
import net.minecraft.class_238;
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
        CountdownOverlay.reset();
        CountdownOverlay.start(-1);
        assertFalse(CountdownOverlay.isActive());
        assertFalse(CountdownOverlay.isPaused());
        CountdownOverlay.start(30);
        assertTrue(CountdownOverlay.isActive());
        assertFalse(CountdownOverlay.isPaused());
        CountdownOverlay.start(-1);
        assertTrue(CountdownOverlay.isActive());
        assertTrue(CountdownOverlay.isPaused());
        CountdownOverlay.reset();
        assertFalse(CountdownOverlay.isActive());
    }

    // A link's area is its block widened by the style's three extents; a box style takes any overlap, the ring
    // style only a player whose middle stands inside the circle, and nothing outside the area or touching its edge.
    @Test
    void linkAreaTakesPlayersInsideItsShape() {
        class_238 area = LinkBlocks.getArea(new class_2338(0, 0, 0), new LinkStyle(1, 2, 3, 4));
        assertEquals(-2.0, area.field_1323);
        assertEquals(4.0, area.field_1325);
        assertEquals(5.0, area.field_1324);
        class_238 corner = new class_238(-2.0, 0.0, -4.0, -1.4, 1.8, -3.4);
        assertTrue(LinkBlocks.abstract__5(area, 0, corner));
        assertFalse(LinkBlocks.abstract__5(area, 1, corner));
        assertTrue(LinkBlocks.abstract__5(area, 1, new class_238(0.2, 0.0, 0.2, 0.8, 1.8, 0.8)));
        assertFalse(LinkBlocks.abstract__5(area, 0, new class_238(3.0, 0.0, 0.0, 3.6, 1.8, 0.6)));
    }
}
