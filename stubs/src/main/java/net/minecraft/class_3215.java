// Stand-in for the game's class_3215 (ServerChunkManager): only what the mod names directly.
package net.minecraft;

public class class_3215 {
}
