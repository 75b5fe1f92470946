// Stand-in for the game's class_1339 (DoorInteractGoal subclass for opening doors): only what the mod names directly.
package net.minecraft;

public class class_1339 extends class_1343 {
    public boolean method_6264() { return false; }
}
