// Stand-in for the game's class_471 (AnvilScreen): only what the mod names directly.
package net.minecraft;

public class class_471 extends class_465 {
    public class_471(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
