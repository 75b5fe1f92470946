// Stand-in for the world-map mod's MapProcessor: only what the mod names directly.
package xaero.map;

import xaero.map.world.MapWorld;

public class MapProcessor {
    public MapWorld getMapWorld() { return null; }
}
