// Stand-in for the game's class_2323 (DoorBlock): only what the mod names directly.
package net.minecraft;

public class class_2323 extends class_2248 {
}
