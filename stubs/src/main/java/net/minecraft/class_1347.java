// Stand-in for the game's class_1347 (SwimGoal): only what the mod names directly.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1308 mob) { }
    public boolean method_6264() { return false; }
}
