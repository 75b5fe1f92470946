// Stand-in for the game's class_9240 (StorageKey): only what the mod names directly.
package net.minecraft;

public record class_9240() {
}
