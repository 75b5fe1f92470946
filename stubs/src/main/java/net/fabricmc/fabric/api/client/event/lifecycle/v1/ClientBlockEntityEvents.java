// Stand-in for Fabric API's ClientBlockEntityEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.class_2586;
import net.minecraft.class_638;

public final class ClientBlockEntityEvents {
    @FunctionalInterface
    public interface Load {
        void onLoad(class_2586 blockEntity, class_638 world);
    }

    @FunctionalInterface
    public interface Unload {
        void onUnload(class_2586 blockEntity, class_638 world);
    }
}
