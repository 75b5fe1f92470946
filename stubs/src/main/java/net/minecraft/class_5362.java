// Stand-in for the game's class_5362 (ExplosionBehavior): only what the mod names directly.
package net.minecraft;

public class class_5362 {
}
