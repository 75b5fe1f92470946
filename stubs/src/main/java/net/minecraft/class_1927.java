// Stand-in for the game's class_1927 (Explosion): only what the mod names directly.
package net.minecraft;

public interface class_1927 {
}
