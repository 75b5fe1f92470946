// Stand-in for the game's class_1429 (AnimalEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1429 extends class_1314 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }
}
