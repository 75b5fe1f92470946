// Stand-in for the game's class_1730 (EnderChestInventory): only what the mod names directly.
package net.minecraft;

public class class_1730 extends class_1277 {
    public class_1730() { super(27); }
}
