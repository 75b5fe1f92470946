package net.prileria.a;

import xaero.map.element.render.ElementRenderLocation;
import xaero.map.element.render.ElementRenderProvider;

public final class MarkerRenderProvider extends ElementRenderProvider {

    private int index;

    public void reset(ElementRenderLocation location, liloli data) {
        this.index = 0;
    }

    public boolean hasNextMarker(ElementRenderLocation location, liloli data) {
        return this.index < lilill.abstract__3().size();
    }

    public lililo nextMarker(ElementRenderLocation location, liloli data) {
        return (lililo) lilill.abstract__3().get(this.index++);
    }

    public void finish(ElementRenderLocation location, liloli data) {
    }

    public void end(ElementRenderLocation location, Object data) {
        finish(location, (liloli) data);
    }

    @Override
    public Object getNext(ElementRenderLocation location, Object data) {
        return nextMarker(location, (liloli) data);
    }

    @Override
    public boolean hasNext(ElementRenderLocation location, Object data) {
        return hasNextMarker(location, (liloli) data);
    }

    public void begin(ElementRenderLocation location, Object data) {
        reset(location, (liloli) data);
    }
}
