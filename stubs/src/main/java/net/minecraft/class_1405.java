// Stand-in for the game's class_1405 (TrackTargetGoal): only what the mod names directly.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
}
