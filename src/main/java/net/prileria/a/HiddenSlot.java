package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class HiddenSlot extends class_1735 {
    public boolean method_7682() {
        return false;
    }

    public boolean method_7680(class_1799 stack) {
        return false;
    }

    public boolean method_7674(class_1657 player) {
        return false;
    }

    HiddenSlot(class_1263 container, int containerSlot) {
        super(container, containerSlot, -10000, -10000);
    }
}
