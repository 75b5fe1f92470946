/*
 * Slot over a given inventory index and screen position whose three overrides all return false, so
 * every check they answer refuses.
 */
package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/** Screen slot that neither accepts nor gives up items. */
final class LockedSlot extends class_1735 {
    LockedSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Rejects any stack offered, whatever its contents.
        return false;
    }

    @Override
    public boolean method_7674(class_1657 player) {
        return false;
    }

    @Override
    public boolean method_51306() {
        return false;
    }
}
