/*
 * A block entity that adds no state or behavior of its own.
 */
package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class olol extends class_2586 {

    public olol(class_2338 pos, class_2680 state) {
        // Ties each instance to the type stored in ollo.BLOCK_ENTITY.
        super(ollo.BLOCK_ENTITY, pos, state);
    }

}
