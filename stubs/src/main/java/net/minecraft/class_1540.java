// Stand-in for the game's class_1540 (FallingBlockEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1540 extends class_1297 {
    protected class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }
}
