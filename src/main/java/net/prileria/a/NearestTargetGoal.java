package net.prileria.a;

import net.minecraft.class_1361;

final class NearestTargetGoal extends class_1361 {
  final final_ owner;

  NearestTargetGoal(final_ entity, Class targetClass, float range) {
    super(entity, targetClass, range);
    this.owner = entity;
  }

  @Override
  public boolean method_6264() {
    return owner.abstract__3() && !owner.assert__3() && super.method_6264();
  }

  @Override
  public boolean method_6266() {
    return owner.abstract__3() && !owner.assert__3() && super.method_6266();
  }
}
