package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * The figure that PlacerItem places: a player-like figure (drawn by PlayerLikeFigureRenderer) that BoneSolver throws, towards the
 * horizontal offset it keeps (getOffsetX along x, getOffsetZ along z; nothing sets it yet, so it stays at 0).
 */
final class PlacedFigure extends PlayerLikeFigure {
    private float offsetX;
    private float offsetZ;

    PlacedFigure(class_1299<? extends PlacedFigure> type, class_1937 world) {
        super(type, world);
    }

    float getOffsetX() {
        return this.offsetX;
    }

    float getOffsetZ() {
        return this.offsetZ;
    }
}
