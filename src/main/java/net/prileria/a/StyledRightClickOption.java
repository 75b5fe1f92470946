/*
 * Right-click menu entry that passes a style to its base class along with its raw name, priority
 * and target element; choosing it runs no action.
 */
package net.prileria.a;

import net.minecraft.class_2583;
import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class StyledRightClickOption extends RightClickOption {

    StyledRightClickOption(lioili reader, String rawName, class_2583 style, int priority, IRightClickableElement element) {
        super(rawName, style, priority, element);
    }

    @Override
    public void onAction(class_437 screen) {
    }

}
