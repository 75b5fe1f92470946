// Stand-in for the world-map mod's WorldMapSession: only what the mod names directly.
package xaero.map;

public class WorldMapSession {
    public static WorldMapSession getCurrentSession() { return null; }
    public MapProcessor getMapProcessor() { return null; }
}
