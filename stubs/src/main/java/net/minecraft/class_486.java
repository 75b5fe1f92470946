// Stand-in for the game's class_486 (EnchantmentScreen): only what the mod names directly.
package net.minecraft;

public class class_486 extends class_465<class_1718> {
}
