// Stand-in for the game's class_746 (ClientPlayerEntity): only what the mod names directly.
package net.minecraft;

public class class_746 extends class_1657 {
    protected class_746(class_1299<? extends class_1657> type, class_1937 world) { super(type, world); }
}
