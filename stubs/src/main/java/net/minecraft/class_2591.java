// Stand-in for the game's class_2591 (BlockEntityType): only what the mod names directly.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
