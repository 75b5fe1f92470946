package net.prileria.a;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

// The block entity of the roulette table (RouletteTableBlock); oo registers its type.
public final class iio extends class_2586 {

    public iio(class_2338 pos, class_2680 state) {
        super(oo.abstract__4, pos, state);
    }
}
