package net.prileria.a;

import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderProvider;

public final class MarkerElementRenderProvider
        extends ElementRenderProvider {

    private int index;

    public void beginMarkers(ElementRenderLocation location, liloli context) {
        this.index = 0;
    }

    public boolean hasNextMarker(ElementRenderLocation location, liloli context) {
        return this.index < liilll.abstract__5().size();
    }

    public liioio nextMarker(ElementRenderLocation location, liloli context) {
        return (liioio) liilll.abstract__5().get(this.index++);
    }

    public void endMarkers(ElementRenderLocation location, liloli context) {
    }

    @Override
    public void end(ElementRenderLocation location, Object context) {
        this.endMarkers(location, (liloli) context);
    }

    @Override
    public Object getNext(ElementRenderLocation location, Object context) {
        return this.nextMarker(location, (liloli) context);
    }

    @Override
    public boolean hasNext(ElementRenderLocation location, Object context) {
        return this.hasNextMarker(location, (liloli) context);
    }

    @Override
    public void begin(ElementRenderLocation location, Object context) {
        this.beginMarkers(location, (liloli) context);
    }
}
