// Stand-in for the game's class_898 (EntityRenderDispatcher): only what the mod names directly.
package net.minecraft;

public class class_898 {
}
