// Stand-in for the game's class_1432 (Flutterer): only what the mod names directly.
package net.minecraft;

public interface class_1432 {
}
