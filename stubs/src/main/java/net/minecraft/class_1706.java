// Stand-in for the game's class_1706 (AnvilScreenHandler): only what the mod names directly.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = null;
    public class_1706(int syncId, class_1661 playerInventory) { super(null, syncId, playerInventory, null); }
}
