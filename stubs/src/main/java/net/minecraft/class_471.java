// Stand-in for the game's class_471 (AnvilScreen): only what the mod names directly.
package net.minecraft;

public class class_471 extends class_465 {
}
