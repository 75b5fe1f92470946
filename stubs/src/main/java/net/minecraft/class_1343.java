// Stand-in for the game's class_1343 (DoorInteractGoal): only what the mod names directly.
package net.minecraft;

public abstract class class_1343 extends class_1352 {
    protected class_2338 doorPos;
    protected class_1308 mob;
}
