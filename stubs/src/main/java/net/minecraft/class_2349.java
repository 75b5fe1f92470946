// Stand-in for the game's class_2349 (FenceGateBlock): only what the mod names directly.
package net.minecraft;

public class class_2349 extends class_2248 {
}
