// Stand-in for the game's class_4573: only what the mod names directly.
package net.minecraft;

public class class_4573 {
}
