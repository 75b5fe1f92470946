// Stand-in for the game's class_5575 (TypeFilter): only what the mod names directly.
package net.minecraft;

public interface class_5575<B, T extends B> {
}
