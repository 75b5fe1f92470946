// Stand-in for Fabric API's WorldRenderEvents: only what the mod names directly.
package net.fabricmc.fabric.api.client.rendering.v1;

public final class WorldRenderEvents {
    public static final net.fabricmc.fabric.api.event.Event<AfterEntities> AFTER_ENTITIES = new net.fabricmc.fabric.api.event.Event<>() { };

    @FunctionalInterface
    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
