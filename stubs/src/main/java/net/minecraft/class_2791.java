// Stand-in for the game's class_2791 (Chunk): only what the mod names directly.
package net.minecraft;

public abstract class class_2791 {
}
