package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class TallRouletteTableBlockEntity extends class_2586 {
    public TallRouletteTableBlockEntity(class_2338 pos, class_2680 state) {
        super(ModRegistry.blockEntityType, pos, state);
    }
}
