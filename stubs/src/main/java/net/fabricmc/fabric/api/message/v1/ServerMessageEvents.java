// Stand-in for Fabric API's ServerMessageEvents: only what the mod names directly.
package net.fabricmc.fabric.api.message.v1;

import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_7471;

public final class ServerMessageEvents {
    @FunctionalInterface
    public interface ChatMessage {
        void onChatMessage(class_7471 message, class_3222 sender, class_2556.class_7602 params);
    }
}
