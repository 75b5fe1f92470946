// Stand-in for the game's class_2544 (WallBlock): only what the mod names directly.
package net.minecraft;

public class class_2544 extends class_2248 {
}
