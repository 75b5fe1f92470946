// Stand-in for the game's class_776 (BlockRenderManager): only what the mod names directly.
package net.minecraft;

public class class_776 {
}
