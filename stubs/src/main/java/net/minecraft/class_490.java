// Stand-in for the game's class_490 (InventoryScreen): only what the mod names directly.
package net.minecraft;

public class class_490 extends class_485<class_1723> {
    public class_490(class_1657 player) {
        super(null, null, null);
    }
}
