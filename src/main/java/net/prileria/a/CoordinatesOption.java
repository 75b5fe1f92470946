/*
 * Menu entry that shows the point's formatted coordinates in the given style. Choosing it does
 * nothing, so it serves only as a display line.
 */
package net.prileria.a;

import net.minecraft.class_2583;
import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class CoordinatesOption extends RightClickOption {
    CoordinatesOption(CoordinateElementReader r, String text, class_2583 label, int order, IRightClickableElement e) {
        super(text, label, order, e);
    }

    public void onAction(class_437 screen) {}
}
