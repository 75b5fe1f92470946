// Stand-in for the game's class_2680 (BlockState): only what the mod names directly.
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
}
