package net.prileria.a;

import net.minecraft.class_2771;

/** The switch map of UnbreakableSlabBlock's particle height over the slab type: 1 bottom (a quarter up), 2 top (three quarters), 3 double (half). */
final class SlabTypeSwitch {
    static final int[] slabTypeCases = new int[class_2771.values().length];

    static {
        slabTypeCases[class_2771.field_12681.ordinal()] = 1;
        slabTypeCases[class_2771.field_12679.ordinal()] = 2;
        slabTypeCases[class_2771.field_12682.ordinal()] = 3;
    }

    private SlabTypeSwitch() {
    }
}
