// Stand-in for Fabric API's FluidRenderHandlerRegistry: only what the mod names directly.
package net.fabricmc.fabric.api.client.render.fluid.v1;

public interface FluidRenderHandlerRegistry {
}
