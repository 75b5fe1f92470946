// Stand-in for the game's class_1408 (EntityNavigation): only what the mod names directly.
package net.minecraft;

public abstract class class_1408 {
}
