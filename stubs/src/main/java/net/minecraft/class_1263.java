// Stand-in for the game's class_1263 (Inventory): only what the mod names directly.
package net.minecraft;

public interface class_1263 {
}
