// Stand-in for the game's class_9066: only what the mod names directly.
package net.minecraft;

public class class_9066 {
}
