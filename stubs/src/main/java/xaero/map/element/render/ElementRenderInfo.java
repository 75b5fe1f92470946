// Stand-in for the world-map mod's ElementRenderInfo: only what the mod names directly.
package xaero.map.element.render;

public class ElementRenderInfo {
    public float partialTicks;
}
