// Stand-in for the game's class_1335 (MoveControl): only what the mod names directly.
package net.minecraft;

public class class_1335 {
}
