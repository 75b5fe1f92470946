// Stand-in for the game's class_1144 (SoundManager): only what the mod names directly.
package net.minecraft;

public class class_1144 {
}
