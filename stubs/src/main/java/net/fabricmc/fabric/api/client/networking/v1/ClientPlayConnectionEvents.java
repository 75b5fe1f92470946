// Stand-in for Fabric API's ClientPlayConnectionEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayConnectionEvents {
    public static final net.fabricmc.fabric.api.event.Event<Disconnect> DISCONNECT = new net.fabricmc.fabric.api.event.Event<>() { };

    @FunctionalInterface
    public interface Join {
        // The second argument is Fabric's packet sender, which the mod never names.
        void onPlayReady(class_634 handler, Object sender, class_310 client);
    }

    @FunctionalInterface
    public interface Disconnect {
        void onPlayDisconnect(class_634 handler, class_310 client);
    }
}
