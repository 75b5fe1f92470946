// Stand-in for the game's class_1376 (LookAroundGoal): only what the mod names directly.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) { }
    public boolean method_6264() { return false; }
}
