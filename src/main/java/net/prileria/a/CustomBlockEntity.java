/*
 * Block entity with no added state, bound at construction to the type held in
 * Gates.BLOCK_ENTITY_TYPE.
 */
package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class CustomBlockEntity extends class_2586 {

   public CustomBlockEntity(class_2338 pos, class_2680 state) {
      super(Gates.BLOCK_ENTITY_TYPE, pos, state);
   }
}
