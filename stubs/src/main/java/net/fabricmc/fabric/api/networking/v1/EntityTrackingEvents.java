// Stand-in for Fabric API's EntityTrackingEvents: only what the mod names directly.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

public final class EntityTrackingEvents {
    @FunctionalInterface
    public interface StartTracking {
        void onStartTracking(class_1297 trackedEntity, class_3222 player);
    }
}
