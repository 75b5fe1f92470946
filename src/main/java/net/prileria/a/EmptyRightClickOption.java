/*
 * A right-click menu entry whose action does nothing, for rows that only show text.
 */
package net.prileria.a;

import net.minecraft.class_2583;
import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class EmptyRightClickOption extends RightClickOption
{

    EmptyRightClickOption(final String name, final class_2583 textStyle, final int priority, final IRightClickableElement parent) {
        super(name, textStyle, priority, parent);
    }
    
    /**
     * Choosing this entry leaves the screen unchanged.
     */
    public void onAction(final class_437 screen) {
    }
}
