// Stand-in for the game's class_1355 (GoalSelector): only what the mod names directly.
package net.minecraft;

public class class_1355 {
    public void method_6531(int priority, class_1352 goal) { }
}
