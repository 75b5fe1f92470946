// Stand-in for the game's class_2586 (BlockEntity): only what the mod names directly.
package net.minecraft;

import net.minecraft.class_7225.class_7874;

public class class_2586 {
    public class_2680 method_11010() { return null; }
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
    }

    protected void method_11014(class_2487 nbt, class_7874 registries) {
    }

    protected void method_11007(class_2487 nbt, class_7874 registries) {
    }

    public class_2596<?> method_38235() {
        return null;
    }

    public class_2487 method_16887(class_7874 registries) {
        return null;
    }

    public boolean method_11004(int type, int data) {
        return false;
    }

    public void method_5431() {
    }

    public class_1937 method_10997() {
        return null;
    }

    public class_2338 method_11016() {
        return null;
    }
}
