package net.prileria.a;

import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4607;
import net.minecraft.class_583;

final class CreeperChargeLayer extends class_4607 {
    private final CreeperRigModel model;

    CreeperChargeLayer(final class_3883 class_3883, final CreeperRigModel model) {
        super(class_3883);
        this.model = model;
    }

    protected float method_23202(final float n) {
        return n * 0.01f;
    }

    protected class_2960 method_23201() {
        return CreeperRenderer.TEXTURE;
    }

    protected class_583 method_23203() {
        return this.model;
    }
}
