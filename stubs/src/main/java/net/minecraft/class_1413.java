// Stand-in for the game's class_1413 (VisibilityCache): only what the mod names directly.
package net.minecraft;

public class class_1413 {
}
