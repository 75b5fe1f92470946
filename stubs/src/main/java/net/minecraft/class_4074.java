// Stand-in for the game's class_4074 (StatusEffectSpriteManager): only what the mod names directly.
package net.minecraft;

public class class_4074 {
}
