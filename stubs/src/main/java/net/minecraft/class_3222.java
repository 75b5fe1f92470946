// Stand-in for the game's class_3222 (ServerPlayerEntity): only what the mod names directly.
package net.minecraft;

public class class_3222 extends class_1657 {
    protected class_3222(class_1299<? extends class_3222> type, class_1937 world) { super(type, world); }
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { }
}
