// Stand-in for the game's class_1399 (RevengeGoal): only what the mod names directly.
package net.minecraft;

public class class_1399 extends class_1405 {
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { }
    public boolean method_6264() { return false; }
}
