package net.prileria.a;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * The figure that PlacerItem places: a player-like figure (drawn by PlayerLikeFigureRenderer) that BoneSolver throws, towards the
 * horizontal offset it keeps (abstract__5 along x, assert__4 along z; nothing sets it yet, so it stays at 0).
 */
final class iiili extends PlayerLikeFigure {
    private float offsetX;
    private float offsetZ;

    iiili(class_1299<? extends iiili> type, class_1937 world) {
        super(type, world);
    }

    float abstract__5() {
        return this.offsetX;
    }

    float assert__4() {
        return this.offsetZ;
    }
}
