/*
 * Holds mutable state for one class_638 and class_2338 pair tied to a LightSourceBlockEntity,
 * where the wide flag selects the larger range.
 */
package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_638;

final class iiolil {
   final class_638 world;
   final class_2338 pos;
   final LightSourceBlockEntity context;
   int index = -1;
   int lastSlot = -1;
   int lastTick = -1;
   int previousIndex = -1;
   int minValue = -100;
   boolean active;
   boolean locked;
   boolean wide;
   float scaleX = 1.0F;
   float scaleY = 1.0F;
   float scaleZ = 1.0F;
   double progress;

   iiolil(class_638 world, class_2338 pos, LightSourceBlockEntity context) {
      this.world = world;
      this.pos = pos;
      this.context = context;
   }

   int radius() {
      // Both sizes switch together on wide: wide gives radius 31 and limit 64, otherwise 15 and
      // 32.
      return this.wide ? 31 : 15;
   }

   int limit() {
      return this.wide ? 64 : 32;
   }
}
