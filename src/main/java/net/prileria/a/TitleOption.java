/*
 * Menu header that shows the point's name and, unlike the other entries, takes no style argument.
 * Choosing it does nothing.
 */
package net.prileria.a;

import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class TitleOption extends RightClickOption {
    TitleOption(CoordinateElementReader r, String text, int order, IRightClickableElement e) {
        super(text, order, e);
    }

    public void onAction(class_437 screen) {}
}
