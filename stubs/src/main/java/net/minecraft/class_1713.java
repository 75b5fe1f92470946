// Stand-in for the game's class_1713: only what the mod names directly.
package net.minecraft;

public class class_1713 {
}
