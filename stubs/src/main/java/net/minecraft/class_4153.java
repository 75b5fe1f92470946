// Stand-in for the game's class_4153 (PointOfInterestStorage): only what the mod names directly.
package net.minecraft;

public class class_4153 {
}
