// Stand-in for the game's class_2374 (Position): only what the mod names directly.
package net.minecraft;

public interface class_2374 {
}
