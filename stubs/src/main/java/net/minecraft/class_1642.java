// Stand-in for the game's class_1642 (ZombieEntity): only what the mod names directly.
package net.minecraft;

public class class_1642 extends class_1588 {
    protected class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }
}
