// Stand-in for the game's class_3695 (Profiler): only what the mod names directly.
package net.minecraft;

public interface class_3695 {
}
