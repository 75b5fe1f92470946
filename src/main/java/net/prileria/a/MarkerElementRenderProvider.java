/*
 * Feeds the points from ClientEventState.getMapPoints() to the map element renderer one at a time,
 * using one index cursor that begin resets, hasNext compares with the list size and getNext
 * advances.
 */
package net.prileria.a;

import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderProvider;

public final class MarkerElementRenderProvider
        extends ElementRenderProvider {

    /**
     * Shared cursor that only beginMarkers resets, so each pass must begin before it iterates.
     */
    private int index;

    public void beginMarkers(ElementRenderLocation location, DimensionPair context) {
        this.index = 0;
    }

    public boolean hasNextMarker(ElementRenderLocation location, DimensionPair context) {
        return this.index < ClientEventState.getMapPoints().size();
    }

    public WorldMapPoint nextMarker(ElementRenderLocation location, DimensionPair context) {
        // Returns the point at index, then increments; index 2 yields element 2 and leaves index
        // 3.
        return (WorldMapPoint) ClientEventState.getMapPoints().get(this.index++);
    }

    public void endMarkers(ElementRenderLocation location, DimensionPair context) {
    }

    @Override
    public void end(ElementRenderLocation location, Object context) {
        // Casts the context to DimensionPair; any other context type throws ClassCastException.
        this.endMarkers(location, (DimensionPair) context);
    }

    @Override
    public Object getNext(ElementRenderLocation location, Object context) {
        return this.nextMarker(location, (DimensionPair) context);
    }

    @Override
    public boolean hasNext(ElementRenderLocation location, Object context) {
        return this.hasNextMarker(location, (DimensionPair) context);
    }

    @Override
    public void begin(ElementRenderLocation location, Object context) {
        this.beginMarkers(location, (DimensionPair) context);
    }
}
