// Stand-in for the game's class_2818 (WorldChunk): only what the mod names directly.
package net.minecraft;

public class class_2818 {
}
