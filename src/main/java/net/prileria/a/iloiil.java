package net.prileria.a;

import net.minecraft.class_2960;

// An image added to illooo: the texture it is read from and the rectangle of it that is kept.
final class iloiil {
    final class_2960 abstract__2;
    final int abstract__3;
    final int assert__2;
    final int boolean__2;
    final int break__2;

    iloiil(class_2960 id, int minX, int minY, int maxX, int maxY) {
        this.abstract__2 = id;
        this.abstract__3 = minX;
        this.assert__2 = minY;
        this.boolean__2 = maxX;
        this.break__2 = maxY;
    }
}
