package net.prileria.a;

import net.minecraft.class_3610;

final class StillModFluid extends ModFluid {
    @Override
    public int method_15779(class_3610 state) {
        return 8;
    }

    @Override
    public boolean method_15793(class_3610 state) {
        return true;
    }
}
