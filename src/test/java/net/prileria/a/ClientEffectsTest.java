package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ClientEffectsTest {
    // The atlas hands out entry indices in the order images are added, and before its layout is built it
    // reports no memory and draws nothing (a draw would reach the game through a hidden call).
    @Test
    void atlasNumbersEntriesAndDrawsNothingBeforeItIsBuilt() {
        illooo atlas = new illooo(null);
        assertEquals(0, atlas.abstract__2(null));
        assertEquals(1, atlas.abstract__3(null, 2, 2, 30, 30));
        assertFalse(atlas.abstract__6());
        assertEquals(0L, atlas.abstract__4());
        atlas.abstract__5(new NoopVertexConsumer(), new Matrix4f(), 1, 0, 0, 16, 16, 0, 0, 16, 16, -1);
    }
}
