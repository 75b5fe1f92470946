/*
 * Right-click menu entry showing a marker's name, built without a style argument; its action does
 * nothing when selected.
 */
package net.prileria.a;

import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class MarkerNameOption extends RightClickOption {

    MarkerNameOption(String name, int rightClickOptionsSize, IRightClickableElement source) {
        super(name, rightClickOptionsSize, source);
    }

    @Override
    public void onAction(class_437 screen) {
    }
}
