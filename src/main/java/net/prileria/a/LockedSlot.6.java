package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class LockedSlot extends class_1735 {
    LockedSlot(final class_1263 container, final int index, final int x, final int y) {
        super(container, index, x, y);
    }

    // EN: Nothing can be placed into this slot.
    @Override
    public boolean method_7680(final class_1799 stack) {
        return false;
    }

    // EN: Nothing can be taken out of this slot.
    @Override
    public boolean method_7674(final class_1657 player) {
        return false;
    }

    // EN: Always disabled for this slot.
    @Override
    public boolean method_51306() {
        return false;
    }
}
