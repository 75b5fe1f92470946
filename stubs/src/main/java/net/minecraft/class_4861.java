// Stand-in for the game's class_4861 (ForgingScreenHandler): only what the mod names directly.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1731 field_22479 = null;
    protected final class_1263 field_22480 = null;
    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) { super(type, syncId); }
}
