// Stand-in for the game's class_1728 (MerchantScreenHandler): only what the mod names directly.
package net.minecraft;

public class class_1728 extends class_1703 {
    public void method_7650(int experience) { }
    public class_1728(int syncId, class_1661 playerInventory) {
        super(null, syncId);
    }

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(null, syncId);
    }
}
