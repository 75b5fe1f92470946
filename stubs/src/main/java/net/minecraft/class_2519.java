// Stand-in for the game's class_2519 (NbtString): only what the mod names directly.
package net.minecraft;

public class class_2519 implements class_2520 {
}
