package net.prileria.a;

import net.minecraft.class_1376;

final class finally_ extends class_1376 {
    final final_ owner;

    finally_(final_ owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public boolean method_6264() {
        return this.owner.abstract__3() && !this.owner.assert__3() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        return this.owner.abstract__3() && !this.owner.assert__3() && super.method_6266();
    }
}
