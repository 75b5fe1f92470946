package net.prileria.a;

import net.minecraft.class_332;

@FunctionalInterface
public interface DrawCallback {
  void dibujar(class_332 context);
}
