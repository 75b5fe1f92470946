// Stand-in for Fabric API's ServerPlayerEvents: only what the mod names directly.
package net.fabricmc.fabric.api.entity.event.v1;

import net.minecraft.class_3222;

public final class ServerPlayerEvents {
    @FunctionalInterface
    public interface AfterRespawn {
        void afterRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive);
    }
}
