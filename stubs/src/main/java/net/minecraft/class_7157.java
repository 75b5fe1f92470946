// Stand-in for the game's class_7157 (CommandRegistryAccess): only what the mod names directly.
package net.minecraft;

public interface class_7157 {
}
