// Stand-in for Fabric API's ServerPlayConnectionEvents: only what the mod names directly.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final net.fabricmc.fabric.api.event.Event<Join> JOIN = new net.fabricmc.fabric.api.event.Event<>() { };

    private ServerPlayConnectionEvents() {
    }

    public interface Join {
        void onPlayReady(class_3244 handler, Object sender, MinecraftServer server);
    }

    public interface Disconnect {
        void onPlayDisconnect(class_3244 handler, MinecraftServer server);
    }
}
