// Stand-in for the game's class_2396 (ParticleType): only what the mod names directly.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
