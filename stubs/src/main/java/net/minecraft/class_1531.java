// Stand-in for the game's class_1531 (ArmorStandEntity): only what the mod names directly.
package net.minecraft;

public class class_1531 extends class_1309 {
    protected class_1531(class_1299<? extends class_1531> type, class_1937 world) { super(type, world); }
}
