// Stand-in for the game's class_7471: only what the mod names directly.
package net.minecraft;

public class class_7471 {
}
