// Stand-in for the world-map mod's ElementReader (where and how the map places an element): only what the mod names directly.
package xaero.map.element.render;

import java.util.ArrayList;

import net.minecraft.class_310;
import xaero.map.gui.IRightClickableElement;

public abstract class ElementReader {
    public abstract boolean isHidden(Object element, Object context);
    public abstract double getRenderX(Object element, Object context, float partialTicks);
    public abstract double getRenderZ(Object element, Object context, float partialTicks);
    public double getRenderY(Object element, Object context, float partialTicks) { return 0; }
    public boolean hasYCoordinate() { return false; }
    public abstract int getInteractionBoxLeft(Object element, Object context, float partialTicks);
    public abstract int getInteractionBoxRight(Object element, Object context, float partialTicks);
    public abstract int getInteractionBoxTop(Object element, Object context, float partialTicks);
    public abstract int getInteractionBoxBottom(Object element, Object context, float partialTicks);
    public abstract int getRenderBoxLeft(Object element, Object context, float partialTicks);
    public abstract int getRenderBoxRight(Object element, Object context, float partialTicks);
    public abstract int getRenderBoxTop(Object element, Object context, float partialTicks);
    public abstract int getRenderBoxBottom(Object element, Object context, float partialTicks);
    public abstract int getLeftSideLength(Object element, class_310 client);
    public abstract String getMenuName(Object element);
    public abstract String getFilterName(Object element);
    public abstract int getMenuTextFillLeftPadding(Object element);
    public abstract int getRightClickTitleBackgroundColor(Object element);
    public boolean shouldScaleBoxWithOptionalScale() { return false; }
    public abstract boolean isInteractable(ElementRenderLocation location, Object element);
    public abstract boolean isRightClickValid(Object element);
    public abstract ArrayList getRightClickOptions(Object element, IRightClickableElement target);
}
