package net.prileria.a;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

class LockedItemSlot extends class_1735 {
  LockedItemSlot(
      LockedItemScreenHandler menu,
      class_1263 container,
      int index,
      int x,
      int y) {
    super(container, index, x, y);
  }

  public boolean method_7674(class_1657 player) {
    return false;
  }

  public boolean method_7680(class_1799 stack) {
    return false;
  }
}
