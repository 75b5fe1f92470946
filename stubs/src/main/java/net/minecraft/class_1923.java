// Stand-in for the game's class_1923 (ChunkPos): only what the mod names directly.
package net.minecraft;

public class class_1923 {
}
