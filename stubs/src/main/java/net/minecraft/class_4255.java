// Stand-in for the game's class_4255 (BreakDoorGoal's base, LongDoorInteractGoal): only what the mod names directly.
package net.minecraft;

public class class_4255 extends class_1352 {
    public class_4255(class_1308 mob, boolean delayedClose) { }
    public boolean method_6264() { return false; }
}
