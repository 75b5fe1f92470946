// Stand-in for the game's class_1536 (FishingBobberEntity): only what the mod names directly.
package net.minecraft;

public class class_1536 extends class_1676 {
    protected class_1536(class_1299<? extends class_1536> type, class_1937 world) { super(type, world); }
}
