package net.prileria.a;

import net.minecraft.class_1799;

// What may not go into a carried container: an item that cannot be nested
// inside another one (the mod's own containers, BagItem, say so of themselves).
final class ItemFilter {
    private ItemFilter() {
    }

    static boolean isBlocked(class_1799 stack) {
        return !stack.method_7909().method_31568();
    }
}
