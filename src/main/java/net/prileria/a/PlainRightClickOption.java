/*
 * Right-click menu entry built from a plain name, a priority and its target element, whose action
 * does nothing when chosen.
 */
package net.prileria.a;

import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class PlainRightClickOption extends RightClickOption {

    PlainRightClickOption(lioili reader, String name, int priority, IRightClickableElement element) {
        super(name, priority, element);
    }

    @Override
    public void onAction(class_437 screen) {
    }

}
