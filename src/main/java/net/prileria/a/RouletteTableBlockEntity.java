package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

// The block entity of the roulette table (RouletteTableBlock); RouletteTableContent registers its type.
public final class RouletteTableBlockEntity extends class_2586 {

    public RouletteTableBlockEntity(class_2338 pos, class_2680 state) {
        super(RouletteTableContent.tableBlockEntityType, pos, state);
    }
}
