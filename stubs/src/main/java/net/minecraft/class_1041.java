// Stand-in for the game's class_1041: only what the mod names directly.
package net.minecraft;

public class class_1041 {
}
