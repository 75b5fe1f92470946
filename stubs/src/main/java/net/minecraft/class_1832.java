// Stand-in for the game's class_1832 (ToolMaterial): only what the mod names directly.
package net.minecraft;

public interface class_1832 {
}
