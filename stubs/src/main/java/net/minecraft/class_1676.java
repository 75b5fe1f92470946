// Stand-in for the game's class_1676 (ProjectileEntity): only what the mod names directly.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected boolean method_26958(class_1297 entity) { return false; }
    protected void method_7454(class_3966 hit) { }
    protected void method_24920(class_3965 hit) { }
    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
}
