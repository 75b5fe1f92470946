// Stand-in for Fabric API's ResourceManagerHelper: only what the mod names directly.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3264;

public interface ResourceManagerHelper {
    static ResourceManagerHelper get(class_3264 type) {
        return listener -> { };
    }

    void registerReloadListener(SimpleResourceReloadListener listener);
}
