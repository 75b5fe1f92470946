// Stand-in for the game's class_3414 (SoundEvent): only what the mod names directly.
package net.minecraft;

public class class_3414 {
}
