// Stand-in for the game's class_1718 (EnchantmentScreenHandler): only what the mod names directly.
package net.minecraft;

public class class_1718 extends class_1703 {
    class_1718() { super(null, 0); }
}
