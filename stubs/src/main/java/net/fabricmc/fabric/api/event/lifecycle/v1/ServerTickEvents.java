// Stand-in for Fabric API's ServerTickEvents: only what the mod names directly.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    @FunctionalInterface
    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
