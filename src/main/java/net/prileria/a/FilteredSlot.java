package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

class FilteredSlot extends class_1735 {
    FilteredSlot(final LockedItemScreenHandler holder, final class_1263 container, final int index, final int x, final int y) {
        super(container, index, x, y);
    }

    // EN: Accepts only stacks that the item filter does not block.
    @Override
    public boolean method_7680(final class_1799 stack) {
        return !ItemFilter.isBlocked(stack);
    }
}
