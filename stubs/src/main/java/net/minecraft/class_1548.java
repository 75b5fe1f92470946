// Stand-in for the game's class_1548 (CreeperEntity): only what the mod names directly.
package net.minecraft;

public class class_1548 extends class_1588 {
    protected class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }
    private static final class_2940<Boolean> CHARGED = null;
}
