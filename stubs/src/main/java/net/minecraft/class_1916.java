// Stand-in for the game's class_1916: only what the mod names directly.
package net.minecraft;

public class class_1916 {
}
