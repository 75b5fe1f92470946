// Stand-in for the game's class_3448 (StatType): only what the mod names directly.
package net.minecraft;

public class class_3448<T> {
}
