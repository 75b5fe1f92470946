package net.prileria.a;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2487;

// The client's side of NetworkHandler: sends a tag and its NBT data to the server, as the payload the server receives.
final class ClientSender {
    private ClientSender() {
    }

    static void send(String tag, class_2487 nbt) {
        if (ClientPlayNetworking.canSend(DataPayload.toServerId)) {
            ClientPlayNetworking.send(DataPayload.of(tag, nbt));
        }
    }
}
