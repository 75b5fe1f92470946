// Stand-in for the game's class_4063: only what the mod names directly.
package net.minecraft;

public class class_4063 {
}
