// Stand-in for the game's class_4895 (SmithingScreen): only what the mod names directly.
package net.minecraft;

public class class_4895 extends class_465 {
    public class_4895(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
