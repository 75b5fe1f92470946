// Stand-in for the game's class_2940 (TrackedData): only what the mod names directly.
package net.minecraft;

public class class_2940<T> {
}
