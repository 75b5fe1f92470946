// Stand-in for the game's class_1324 (EntityAttributeInstance): only what the mod names directly.
package net.minecraft;

public class class_1324 {
}
