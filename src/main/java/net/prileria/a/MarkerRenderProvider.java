/*
 * Feeds shared markers to the map renderer one at a time: begin resets a cursor to zero, hasNext
 * compares it with the list's current size, and getNext returns the entry at the cursor and
 * advances it.
 */
package net.prileria.a;

import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderProvider;

public final class MarkerRenderProvider extends ElementRenderProvider {

    /**
     * The cursor is kept across calls and is not reset by end, so begin must run before each pass
     * or hasNext stays false after the first one.
     */
    private int index;

    public void reset(ElementRenderLocation location, DimensionPair data) {
        this.index = 0;
    }

    public boolean hasNextMarker(ElementRenderLocation location, DimensionPair data) {
        return this.index < MapPlayerMarkers.getEntries().size();
    }

    public MapPlayerEntry nextMarker(ElementRenderLocation location, DimensionPair data) {
        // The list is fetched afresh here rather than kept from hasNextMarker.
        return MapPlayerMarkers.getEntries().get(this.index++);
    }

    public void finish(ElementRenderLocation location, DimensionPair data) {
    }

    public void end(ElementRenderLocation location, Object data) {
        finish(location, (DimensionPair) data);
    }

    @Override
    public Object getNext(ElementRenderLocation location, Object data) {
        return nextMarker(location, (DimensionPair) data);
    }

    @Override
    public boolean hasNext(ElementRenderLocation location, Object data) {
        return hasNextMarker(location, (DimensionPair) data);
    }

    public void begin(ElementRenderLocation location, Object data) {
        reset(location, (DimensionPair) data);
    }
}
