// Stand-in for the game's class_707 (ParticleFactory): only what the mod names directly.
package net.minecraft;

public interface class_707<T extends class_2394> {
}
