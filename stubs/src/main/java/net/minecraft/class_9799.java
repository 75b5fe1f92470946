// Stand-in for the game's class_9799: only what the mod names directly.
package net.minecraft;

public class class_9799 {
}
