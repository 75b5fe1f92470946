// Stand-in for the game's class_1920 (BlockRenderView): only what the mod names directly.
package net.minecraft;

public interface class_1920 extends class_1922 {
}
