package net.prileria.a;

import net.minecraft.class_1792;

/**
 * Holds the item that AreaOutline draws the selected box and points for, while the player holds it in either hand.
 * No file of this commit registers that item, so nothing is held until something sets it.
 */
final class lloil {
    static class_1792 abstract__2;

    private lloil() {
    }
}
