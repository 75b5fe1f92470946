// Stand-in for the world-map mod's MapWorld: only what the mod names directly.
package xaero.map.world;

import net.minecraft.class_5321;

public class MapWorld {
    public class_5321 getCurrentDimensionId() { return null; }
}
