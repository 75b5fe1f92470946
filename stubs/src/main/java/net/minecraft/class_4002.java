// Stand-in for the game's class_4002 (SpriteProvider): only what the mod names directly.
package net.minecraft;

public interface class_4002 {
}
