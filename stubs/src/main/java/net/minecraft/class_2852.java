// Stand-in for the game's class_2852 (ChunkSerializer): only what the mod names directly.
package net.minecraft;

public class class_2852 {
}
