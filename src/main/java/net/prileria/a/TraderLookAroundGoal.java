package net.prileria.a;

import net.minecraft.class_1376;

final class TraderLookAroundGoal extends class_1376 {
    final TraderEntity owner;

    TraderLookAroundGoal(TraderEntity owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public boolean method_6264() {
        return this.owner.isSummoned() && !this.owner.isLeaving() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        return this.owner.isSummoned() && !this.owner.isLeaving() && super.method_6266();
    }
}
