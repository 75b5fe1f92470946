package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

class SlotMachineMenu extends class_1707 {
    final class_1799 stack;
    final boolean enabled;
    final class_1277 inventory;

    SlotMachineMenu(class_3917<?> screenHandlerType, int i, class_1661 playerInventory, class_1263 inventory, int x, class_1799 stack, boolean enabled, class_1277 inventoryl) {
        super(screenHandlerType, i, playerInventory, inventory, x);
        this.stack = stack;
        this.enabled = enabled;
        this.inventory = inventoryl;
    }

    @Override
    public void method_7595(class_1657 class_1657) {
        super.method_7595(class_1657);
        if(class_1657 instanceof class_3222) {
            SlotMachineGame.onMenuClosed((class_3222)class_1657, this.stack, this.enabled, inventory);
        }
    }
}
