// Stand-in for the game's class_631 (ClientChunkManager): only what the mod names directly.
package net.minecraft;

public class class_631 {
}
