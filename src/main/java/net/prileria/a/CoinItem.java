package net.prileria.a;

import net.minecraft.class_1792;

// A coin item: what one of it is worth (worth), which WagerMenu sums over the stacks of a wager.
class CoinItem extends class_1792 {
    private final long value;

    CoinItem(class_1792.class_1793 settings, long value) {
        super(settings);
        this.value = value;
    }

    long worth() {
        return value;
    }
}
