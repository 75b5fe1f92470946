// Stand-in for the game's class_1632 (VindicatorEntity): only what the mod names directly.
package net.minecraft;

public class class_1632 extends class_1588 {
    protected class_1632(class_1299<? extends class_1632> type, class_1937 world) { super(type, world); }
}
