// Stand-in for Fabric API's HudRenderCallback: only what the mod names directly.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>() { };

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
