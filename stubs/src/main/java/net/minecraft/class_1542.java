// Stand-in for the game's class_1542 (ItemEntity): only what the mod names directly.
package net.minecraft;

public class class_1542 extends class_1297 {
    protected class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }
    private int itemAge;
}
