// Stand-in for the game's class_1271 (TypedActionResult): only what the mod names directly.
package net.minecraft;

public class class_1271<T> {
}
