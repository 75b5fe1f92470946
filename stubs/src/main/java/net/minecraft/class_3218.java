// Stand-in for the game's class_3218 (ServerWorld): only what the mod names directly.
package net.minecraft;

public class class_3218 extends class_1937 {
}
