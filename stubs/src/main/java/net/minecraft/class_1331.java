// Stand-in for the game's class_1331 (FlightMoveControl): only what the mod names directly.
package net.minecraft;

public class class_1331 extends class_1335 {
    public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) { }
}
