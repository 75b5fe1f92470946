// Stand-in for Fabric API's ClientLifecycleEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.class_310;

public final class ClientLifecycleEvents {
    private ClientLifecycleEvents() {
    }

    @FunctionalInterface
    public interface ClientStarted {
        void onClientStarted(class_310 client);
    }
}
