// Stand-in for the game's class_827 (BlockEntityRenderer): only what the mod names directly.
package net.minecraft;

public interface class_827<T extends class_2586> {
}
