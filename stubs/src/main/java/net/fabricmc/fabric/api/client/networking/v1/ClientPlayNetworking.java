// Stand-in for Fabric API's ClientPlayNetworking: only what the mod names directly.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    public static boolean canSend(class_8710.class_9154<?> type) {
        return false;
    }

    public static void send(class_8710 payload) {
    }
}
