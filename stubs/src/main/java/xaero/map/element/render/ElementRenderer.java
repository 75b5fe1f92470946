// Stand-in for the world-map mod's ElementRenderer (draws one kind of element, with its context, provider and reader): only what the mod names directly.
package xaero.map.element.render;

import net.minecraft.class_332;
import net.minecraft.class_4597;
import xaero.map.graphics.renderer.multitexture.MultiTextureRenderTypeRendererProvider;

/**
 * Only the context is kept. The provider and reader passed to the constructor are dropped in this
 * stub, while the world-map mod's renderer keeps them as well.
 */
public abstract class ElementRenderer {
    protected final Object context;

    protected ElementRenderer(Object context, ElementRenderProvider provider, ElementReader reader) {
        this.context = context;
    }

    public abstract void preRender(ElementRenderInfo info, class_4597.class_4598 buffers, MultiTextureRenderTypeRendererProvider renderers, boolean shadow);
    public abstract void postRender(ElementRenderInfo info, class_4597.class_4598 buffers, MultiTextureRenderTypeRendererProvider renderers, boolean shadow);
    public abstract boolean renderElement(Object element, boolean hovered, double distance, float scale, double x, double y, ElementRenderInfo info, class_332 graphics, class_4597.class_4598 buffers, MultiTextureRenderTypeRendererProvider renderers);
    public abstract void renderElementShadow(Object element, boolean hovered, float scale, double x, double y, ElementRenderInfo info, class_332 graphics, class_4597.class_4598 buffers, MultiTextureRenderTypeRendererProvider renderers);
    public abstract boolean shouldRender(ElementRenderLocation location, boolean shadow);
    public abstract int getOrder();
    public abstract boolean shouldBeDimScaled();
}
