// Stand-in for the game's class_3419 (SoundCategory): only what the mod names directly.
package net.minecraft;

public class class_3419 {
}
