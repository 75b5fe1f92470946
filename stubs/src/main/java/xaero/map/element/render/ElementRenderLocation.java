// Stand-in for the world-map mod's ElementRenderLocation: only what the mod names directly.
package xaero.map.element.render;

public enum ElementRenderLocation {
    WORLD_MAP
}
