// Stand-in for the game's class_1395 (WanderAroundFarGoal): only what the mod names directly.
package net.minecraft;

public class class_1395 extends class_1394 {
    public class_1395(class_1314 mob, double speed) { super(mob, speed); }
}
