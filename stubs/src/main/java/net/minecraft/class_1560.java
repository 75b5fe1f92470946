// Stand-in for the game's class_1560 (EndermanEntity): only what the mod names directly.
package net.minecraft;

public class class_1560 extends class_1588 {
    protected class_1560(class_1299<? extends class_1560> type, class_1937 world) { super(type, world); }
}
