// Stand-in for the game's class_265 (VoxelShape): only what the mod names directly.
package net.minecraft;

public abstract class class_265 {
}
