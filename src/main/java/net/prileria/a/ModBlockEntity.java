package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ModBlockEntity extends class_2586 {

    public ModBlockEntity(class_2338 pos, class_2680 newState) {

        super(RiggedModelBlocks.blockEntityType, pos, newState);

    }
}
