package net.prileria.a;

import net.minecraft.class_1792;

// A coin item: what one of it is worth (abstract__2), which lio sums over the stacks of a wager.
class liio extends class_1792 {
    private final long value;

    liio(class_1792.class_1793 settings, long value) {
        super(settings);
        this.value = value;
    }

    long abstract__2() {
        return value;
    }
}
