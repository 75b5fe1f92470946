// Stand-in for the game's class_9297: only what the mod names directly.
package net.minecraft;

public class class_9297 {
}
