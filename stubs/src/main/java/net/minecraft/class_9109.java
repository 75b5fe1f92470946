// Stand-in for the game's class_9109 (ProjectileDeflection): only what the mod names directly.
package net.minecraft;

public interface class_9109 {
}
