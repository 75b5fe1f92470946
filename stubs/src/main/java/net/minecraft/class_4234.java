// Stand-in for the game's class_4234 (AudioStream): only what the mod names directly.
package net.minecraft;

public interface class_4234 {
}
