// Stand-in for the game's class_2806 (ChunkStatus): only what the mod names directly.
package net.minecraft;

public class class_2806 {
}
