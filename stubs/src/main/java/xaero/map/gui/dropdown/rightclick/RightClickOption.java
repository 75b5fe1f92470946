// Stand-in for the world-map mod's RightClickOption (an entry of the map's right-click menu): only what the mod names directly.
package xaero.map.gui.dropdown.rightclick;

import net.minecraft.class_2583;
import net.minecraft.class_437;
import xaero.map.gui.IRightClickableElement;

public abstract class RightClickOption {
    public RightClickOption(String name, int index, IRightClickableElement target) {}
    public RightClickOption(String name, class_2583 style, int index, IRightClickableElement target) {}
    public abstract void onAction(class_437 screen);
}
