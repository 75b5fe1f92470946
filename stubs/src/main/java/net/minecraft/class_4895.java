// Stand-in for the game's class_4895 (SmithingScreen): only what the mod names directly.
package net.minecraft;

public class class_4895 extends class_465 {
}
