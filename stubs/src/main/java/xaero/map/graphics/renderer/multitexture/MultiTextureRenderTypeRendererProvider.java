// Stand-in for the world-map mod's MultiTextureRenderTypeRendererProvider: only what the mod names directly.
package xaero.map.graphics.renderer.multitexture;

public class MultiTextureRenderTypeRendererProvider {
}
