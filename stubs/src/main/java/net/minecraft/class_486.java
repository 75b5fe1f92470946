// Stand-in for the game's class_486 (EnchantmentScreen): only what the mod names directly.
package net.minecraft;

public class class_486 extends class_465<class_1718> {
    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
