/*
 * Status effect with no behaviour of its own; the constructor takes color first but passes (type,
 * color) to the superclass.
 */
package net.prileria.a;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

final class CustomStatusEffect extends class_1291 {

   CustomStatusEffect(int color, class_4081 type) {
      super(type, color);
   }
}
