// Stand-in for the game's class_1922 (BlockView): only what the mod names directly.
package net.minecraft;

public interface class_1922 {
}
