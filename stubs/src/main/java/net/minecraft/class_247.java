// Stand-in for the game's class_247: only what the mod names directly.
package net.minecraft;

public class class_247 {
}
