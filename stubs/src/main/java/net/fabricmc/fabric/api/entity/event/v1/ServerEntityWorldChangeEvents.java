// Stand-in for Fabric API's ServerEntityWorldChangeEvents: only what the mod names directly.
package net.fabricmc.fabric.api.entity.event.v1;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ServerEntityWorldChangeEvents {
    @FunctionalInterface
    public interface AfterPlayerChange {
        void afterChangeWorld(class_3222 player, class_3218 origin, class_3218 destination);
    }
}
