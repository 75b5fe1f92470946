// Stand-in for Fabric API's WorldRenderContext: only what the mod names directly.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface WorldRenderContext {
}
