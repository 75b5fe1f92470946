// Stand-in for the game's class_2941 (TrackedDataHandler): only what the mod names directly.
package net.minecraft;

public interface class_2941<T> {
}
