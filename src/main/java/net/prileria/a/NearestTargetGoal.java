/*
 * Narrows the inherited class_1361 behaviour: both overridden boolean checks fail unless the owner
 * is summoned and not leaving, and the super check runs only after those pass.
 */
package net.prileria.a;

import net.minecraft.class_1361;

final class NearestTargetGoal extends class_1361 {
  final TraderEntity owner;

  NearestTargetGoal(TraderEntity entity, Class targetClass, float range) {
    super(entity, targetClass, range);
    this.owner = entity;
  }

  @Override
  public boolean method_6264() {
    return owner.isSummoned() && !owner.isLeaving() && super.method_6264();
  }

  @Override
  public boolean method_6266() {
    return owner.isSummoned() && !owner.isLeaving() && super.method_6266();
  }
}
