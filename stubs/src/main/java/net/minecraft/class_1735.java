// Stand-in for the game's class_1735 (Slot): only what the mod names directly.
package net.minecraft;

public class class_1735 {
    public class_1735(class_1263 inventory, int index, int x, int y) {
    }

    /**
     * Always false here, while the game's base slot accepts any stack by default.
     */
    public boolean method_7680(class_1799 stack) {
        return false;
    }

    public boolean method_7674(class_1657 player) {
        return false;
    }

    public boolean method_7682() {
        return false;
    }

    public boolean method_51306() {
        return false;
    }
    public boolean method_7681() { return false; }
    public class_1799 method_7677() { return null; }
    public void method_7673(class_1799 stack) { }
    public void method_7668() { }
    public final class_1263 field_7871 = null;
}
