// Stand-in for the game's class_2396: only what the mod names directly.
package net.minecraft;

public class class_2396 {
}
