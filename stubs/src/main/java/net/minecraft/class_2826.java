// Stand-in for the game's class_2826 (ChunkSection): only what the mod names directly.
package net.minecraft;

public class class_2826 {
}
