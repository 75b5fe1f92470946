// Stand-in for the game's class_2498 (BlockSoundGroup): only what the mod names directly.
package net.minecraft;

public class class_2498 {
}
