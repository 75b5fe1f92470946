// Stand-in for Fabric API's WorldRenderEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.rendering.v1;

public final class WorldRenderEvents {
    @FunctionalInterface
    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
