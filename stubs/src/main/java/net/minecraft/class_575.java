// Stand-in for the game's class_575: only what the mod names directly.
package net.minecraft;

public class class_575 {
}
