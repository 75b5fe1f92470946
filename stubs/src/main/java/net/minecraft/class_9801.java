// Stand-in for the game's class_9801 (BuiltBuffer): only what the mod names directly.
package net.minecraft;

public class class_9801 {
}
