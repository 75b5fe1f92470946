// Stand-in for the game's class_2382: only what the mod names directly.
package net.minecraft;

public class class_2382 {
}
