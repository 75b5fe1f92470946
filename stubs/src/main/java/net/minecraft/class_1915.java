// Stand-in for the game's class_1915: only what the mod names directly.
package net.minecraft;

public interface class_1915 {
}
