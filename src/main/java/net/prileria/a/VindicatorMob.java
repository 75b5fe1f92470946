package net.prileria.a;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1632;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

   final class VindicatorMob extends class_1632 {
   VindicatorMob(class_1299 type, class_1937 level) {
      super(type, level);
   }

   protected void method_6099(class_3218 level, class_1282 source, boolean recentlyHit) {
   }
}
