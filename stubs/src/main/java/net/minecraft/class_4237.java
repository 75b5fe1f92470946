// Stand-in for the game's class_4237 (SoundLoader): only what the mod names directly.
package net.minecraft;

public class class_4237 {
}
