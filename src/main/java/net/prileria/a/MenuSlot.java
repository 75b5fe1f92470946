package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class MenuSlot extends class_1735 {
   final MenuSlotOwner owner;

   MenuSlot(MenuSlotOwner owner, class_1263 inventory, int index, int x, int y) {
      this.owner = owner;
      super(inventory, index, x, y);
   }

   public boolean method_7682() {
      return this.owner.getState() >= 0;
   }

   public boolean method_7680(class_1799 stack) {
      return this.owner.getState() >= 0;
   }
}
