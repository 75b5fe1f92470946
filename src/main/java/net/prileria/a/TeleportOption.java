/*
 * Menu entry that keeps the point it was created for. When chosen, it passes the current screen
 * and that point to MapTeleportActions.teleportToPoint.
 */
package net.prileria.a;

import net.minecraft.class_2583;
import net.minecraft.class_437;

import xaero.map.gui.IRightClickableElement;
import xaero.map.gui.dropdown.rightclick.RightClickOption;

class TeleportOption extends RightClickOption {
    final WorldMapPoint data;

    TeleportOption(CoordinateElementReader r, String message, class_2583 label, int order, IRightClickableElement e, WorldMapPoint data) {
        super(message, label, order, e);
        this.data = data;
    }

    public void onAction(class_437 screen) {
        MapTeleportActions.teleportToPoint(screen, data);
    }
}
