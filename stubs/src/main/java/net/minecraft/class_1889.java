// Stand-in for the game's class_1889 (EnchantmentLevelEntry): only what the mod names directly.
package net.minecraft;

public class class_1889 {
    public class_1889(class_6880<?> enchantment, int level) { }
}
