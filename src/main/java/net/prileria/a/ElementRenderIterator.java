/*
 * Hands every point in WorldMapPoints.allPoints() to the map one at a time. begin resets a cursor,
 * hasNext compares it with the list size, and getNext returns the point at the cursor and advances
 * it. The list is fetched again on each call.
 */
package net.prileria.a;

import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderProvider;

public final class ElementRenderIterator extends ElementRenderProvider {
    /**
     * Only one cursor exists per instance, so one instance can run just one pass at a time.
     */
    private int index;

    public void reset(ElementRenderLocation location, DimensionPair render) {
        index = 0;
    }

    public boolean hasMore(ElementRenderLocation location, DimensionPair render) {
        return index < WorldMapPoints.allPoints().size();
    }

    public WorldMapPoint next(ElementRenderLocation location, DimensionPair render) {
        // There is no bounds check here; calling this after hasNext returned false goes past the
        // end of the list.
        return WorldMapPoints.allPoints().get(index++);
    }

    public void finish(ElementRenderLocation location, DimensionPair render) {}

    @Override
    public void end(ElementRenderLocation location, Object render) {
        finish(location, (DimensionPair) render);
    }

    @Override
    public Object getNext(ElementRenderLocation location, Object render) {
        return next(location, (DimensionPair) render);
    }

    @Override
    public boolean hasNext(ElementRenderLocation location, Object render) {
        return hasMore(location, (DimensionPair) render);
    }

    @Override
    public void begin(ElementRenderLocation location, Object render) {
        reset(location, (DimensionPair) render);
    }
}
