// Stand-in for the game's class_8109 (DamageSources): only what the mod names directly.
package net.minecraft;

public class class_8109 {
}
