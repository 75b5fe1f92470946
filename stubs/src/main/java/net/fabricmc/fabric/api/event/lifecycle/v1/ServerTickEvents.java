// Stand-in for Fabric API's ServerTickEvents: only what the mod names directly.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    public static final net.fabricmc.fabric.api.event.Event<EndTick> END_SERVER_TICK = new net.fabricmc.fabric.api.event.Event<>() { };

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
