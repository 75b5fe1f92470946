// Stand-in for the game's class_3999 (ParticleTextureSheet): only what the mod names directly.
package net.minecraft;

public class class_3999 {
}
