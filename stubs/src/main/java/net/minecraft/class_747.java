// Stand-in for the game's class_747: only what the mod names directly.
package net.minecraft;

public class class_747 {
}
