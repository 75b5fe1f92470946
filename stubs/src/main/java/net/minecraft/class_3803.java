// Stand-in for the game's class_3803 (GrindstoneScreenHandler): only what the mod names directly.
package net.minecraft;

public class class_3803 extends class_1703 {
    public class_3803(int syncId, class_1661 playerInventory) { super(null, syncId); }
}
