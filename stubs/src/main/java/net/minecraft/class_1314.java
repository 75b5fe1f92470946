// Stand-in for the game's class_1314 (PathAwareEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1314 extends class_1308 {
    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) { super(type, world); }
}
