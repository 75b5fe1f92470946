// Stand-in for the world-map mod's ElementRenderProvider (hands the map the elements to draw): only what the mod names directly.
package xaero.map.element.render;

public abstract class ElementRenderProvider {
    public abstract void begin(ElementRenderLocation location, Object context);
    public abstract boolean hasNext(ElementRenderLocation location, Object context);
    public abstract Object getNext(ElementRenderLocation location, Object context);
    public abstract void end(ElementRenderLocation location, Object context);
}
