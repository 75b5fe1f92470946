/*
 * Right-click menu entry showing a marker's coordinates in the style it is given; its action does
 * nothing, so choosing it leaves the screen unchanged.
 */
package net.prileria.a;

import net.minecraft.class_2583;
import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class MarkerCoordinatesOption extends RightClickOption {

    MarkerCoordinatesOption(String text, class_2583 style, int rightClickOptionsSize, IRightClickableElement source) {
        super(text, style, rightClickOptionsSize, source);
    }

    @Override
    public void onAction(class_437 screen) {
    }
}
