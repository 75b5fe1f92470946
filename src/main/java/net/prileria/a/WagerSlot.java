package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

final class WagerSlot extends class_1735 {
   final WagerMenu owner;

   WagerSlot(WagerMenu owner, class_1263 inventory, int index, int x, int y) {
      super(inventory, index, x, y);
      this.owner = owner;
   }

   public boolean method_7682() {
      return this.owner.abstract__2() == 1;
   }

   public boolean method_51306() {
      return false;
   }
}
