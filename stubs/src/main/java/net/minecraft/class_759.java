// Stand-in for the game's class_759: only what the mod names directly.
package net.minecraft;

public class class_759 {
}
