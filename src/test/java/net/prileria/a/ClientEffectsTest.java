package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.joml.Matrix4f;
import org.joml.Vector4f;
import org.junit.jupiter.api.Test;

class ClientEffectsTest {
    // The atlas hands out entry indices in the order images are added, and before its layout is built it
    // reports no memory and draws nothing (a draw would reach the game through a hidden call).
    @Test
    void atlasNumbersEntriesAndDrawsNothingBeforeItIsBuilt() {
        ImageAtlasTexture atlas = new ImageAtlasTexture(null);
        assertEquals(0, atlas.addImage(null));
        assertEquals(1, atlas.addRegion(null, 2, 2, 30, 30));
        assertFalse(atlas.isBuilt());
        assertEquals(0L, atlas.memoryBytes());
        atlas.drawRegion(new NoopVertexConsumer(), new Matrix4f(), 1, 0, 0, 16, 16, 0, 0, 16, 16, -1);
    }

    // The fog colour stage hands back the same instance while the storm is off (BackgroundRendererMixin skips its
    // write on identity) and a dimmed copy while it is on; the fog start moves in only while it is on.
    @Test
    void stormFogStagesChangeNothingWhileOff() {
        Vector4f color = new Vector4f(0.8F, 0.6F, 0.4F, 1.0F);
        SparkStorm.active = false;
        assertSame(color, SparkStorm.applyFogColor(color, 0.5F));
        assertEquals(32.0F, SparkStorm.applyFogStart(32.0F, 64.0F));
        SparkStorm.active = true;
        SparkStorm.strength = 1.0F;
        try {
            Vector4f dimmed = SparkStorm.applyFogColor(color, 0.5F);
            assertNotSame(color, dimmed);
            assertEquals(0.4F, dimmed.x, 1e-6F);
            assertEquals(0.0F, SparkStorm.applyFogStart(32.0F, 64.0F));
        } finally {
            SparkStorm.active = false;
            SparkStorm.strength = 0.0F;
        }
    }

    // A fading sound zone is out of reach before its start tick and after its end tick, wherever the camera is.
    @Test
    void fadingSoundZoneIsOutOfReachOutsideItsTicks() {
        FadingSoundZone zone = new FadingSoundZone(100L, 200L, 0.5F);
        assertEquals(Double.MAX_VALUE, FadingSoundZones.abstract__8(zone, 99.0, null));
        assertEquals(Double.MAX_VALUE, FadingSoundZones.abstract__8(zone, 200.5, null));
    }
}
