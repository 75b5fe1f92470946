package net.prileria.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_5321;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import xaero.map.element.render.ElementRenderLocation;

class WorldMapTest {
    private final class_5321<?> overworld = new class_5321<>();
    private final class_5321<?> nether = new class_5321<>();

    @AfterEach
    void clear() {
        WorldMapPoints.points.clear();
    }

    @Test
    void rendererIsMadeOnceAndDrawsOnTheWorldMapOnly() {
        WorldMapPointRenderer renderer = WorldMapIntegration.renderer();
        assertSame(renderer, WorldMapIntegration.renderer());
        assertEquals(150, renderer.getOrder());
        assertTrue(renderer.shouldRender(ElementRenderLocation.WORLD_MAP, false));
        assertFalse(renderer.shouldRender(ElementRenderLocation.WORLD_MAP, true));
    }

    @Test
    void providerHandsTheMapEveryPointInOrder() {
        WorldMapPoints.points.add(new WorldMapPoint(1, "a", 0xFF0000, 0, 10, 64, -5, overworld));
        WorldMapPoints.points.add(new WorldMapPoint(2, "b", 0x00FF00, 0, 3, 70, 8, nether));
        ElementRenderIterator provider = new ElementRenderIterator();
        DimensionPair context = new DimensionPair();
        provider.begin(ElementRenderLocation.WORLD_MAP, context);
        List<Object> seen = new ArrayList<>();
        while (provider.hasNext(ElementRenderLocation.WORLD_MAP, context)) {
            seen.add(provider.getNext(ElementRenderLocation.WORLD_MAP, context));
        }
        provider.end(ElementRenderLocation.WORLD_MAP, context);
        assertEquals(WorldMapPoints.points, seen);
    }

    @Test
    void readerPlacesPointsAndHidesOtherDimensions() {
        WorldMapPoint point = new WorldMapPoint(7, "base", 0x123456, 0, 10, 64, -5, overworld);
        CoordinateElementReader reader = new CoordinateElementReader();
        DimensionPair context = new DimensionPair();
        context.dimension = overworld;
        assertFalse(reader.isHidden(point, context));
        context.dimension = nether;
        assertTrue(reader.isHidden(point, context));
        assertEquals(10.5, reader.getRenderX(point, context, 0));
        assertEquals(-4.5, reader.getRenderZ(point, context, 0));
        assertEquals(0xFF123456, reader.getRightClickTitleBackgroundColor(point));
        assertFalse(reader.isRightClickValid(point));
        WorldMapPoints.points.add(point);
        assertTrue(reader.isRightClickValid(point));
    }

    @Test
    void playersShowOnlyWhenTheMapShowsTheirOwnDimension() {
        MapPlayerEntry player = new MapPlayerEntry(UUID.randomUUID());
        player.x = 12.5;
        player.z = -3.0;
        MarkerElementReader reader = new MarkerElementReader();
        DimensionPair context = new DimensionPair();
        context.target = overworld;
        assertTrue(reader.isHidden(player, context));
        context.dimension = overworld;
        assertFalse(reader.isHidden(player, context));
        context.target = nether;
        assertTrue(reader.isHidden(player, context));
        assertEquals(12.5, reader.getRenderX(player, context, 0));
        assertEquals(-3.0, reader.getRenderZ(player, context, 0));
        assertFalse(reader.isRightClickValid(player));
    }
}
