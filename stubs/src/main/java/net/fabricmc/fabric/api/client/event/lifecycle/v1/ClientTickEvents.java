// Stand-in for Fabric API's ClientTickEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final net.fabricmc.fabric.api.event.Event<EndTick> END_CLIENT_TICK = new net.fabricmc.fabric.api.event.Event<>() { };

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
