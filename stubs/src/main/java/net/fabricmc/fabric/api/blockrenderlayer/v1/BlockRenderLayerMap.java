// Stand-in for Fabric API's BlockRenderLayerMap: only what the mod names directly.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

public interface BlockRenderLayerMap {
}
