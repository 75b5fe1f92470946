// Stand-in for the game's class_1315 (EntityData): only what the mod names directly.
package net.minecraft;

public interface class_1315 {
}
