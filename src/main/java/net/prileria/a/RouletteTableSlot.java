package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

final class RouletteTableSlot extends class_1735 {
   final RouletteTableMenu owner;

   RouletteTableSlot(RouletteTableMenu owner, class_1263 container, int index, int x, int y) {
      super(container, index, x, y);
      this.owner = owner;
   }

   public boolean method_7682() {
      return this.owner.getStage() != 0;
   }

   public boolean method_7680(class_1799 stack) {
      return this.owner.getStage() == 2;
   }

   public boolean method_7674(class_1657 player) {
      return this.owner.getStage() != 0;
   }

   public boolean method_51306() {
      return false;
   }
}
