// Stand-in for the game's class_1661 (PlayerInventory): only what the mod names directly.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546 = null;

    public boolean method_7394(class_1799 stack) { return false; }

    public void method_7398(class_1799 stack) {
    }
}
