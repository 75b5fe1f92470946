// Stand-in for the game's class_1707 (GenericContainerScreenHandler): only what the mod names directly.
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
    }
}
