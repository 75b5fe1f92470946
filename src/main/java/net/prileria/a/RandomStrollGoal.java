/*
 * Builds on class_1394 with a fixed 0.6 passed to its constructor. Both overridden boolean checks
 * succeed only while the owner is summoned, not leaving and without a customer, and only then
 * defer to super.
 */
package net.prileria.a;

import net.minecraft.class_1394;

final class RandomStrollGoal extends class_1394 {
  final TraderEntity owner;

  RandomStrollGoal(TraderEntity entity) {
    super(entity, 0.6);
    this.owner = entity;
  }

  @Override
  public boolean method_6264() {
    return owner.isSummoned()
        && !owner.isLeaving()
        && !owner.hasCustomer()
        && super.method_6264();
  }

  @Override
  public boolean method_6266() {
    return owner.isSummoned()
        && !owner.isLeaving()
        && !owner.hasCustomer()
        && super.method_6266();
  }
}
