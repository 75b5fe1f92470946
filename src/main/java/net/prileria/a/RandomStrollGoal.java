package net.prileria.a;

import net.minecraft.class_1394;

final class RandomStrollGoal extends class_1394 {
  final final_ owner;

  RandomStrollGoal(final_ entity) {
    super(entity, 0.6);
    this.owner = entity;
  }

  @Override
  public boolean method_6264() {
    return owner.abstract__3()
        && !owner.assert__3()
        && !owner.boolean__2()
        && super.method_6264();
  }

  @Override
  public boolean method_6266() {
    return owner.abstract__3()
        && !owner.assert__3()
        && !owner.boolean__2()
        && super.method_6266();
  }
}
