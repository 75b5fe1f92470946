// Stand-in for Fabric API's ServerPlayNetworking: only what the mod names directly.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    public interface Context {
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }
}
