// Stand-in for the game's class_1058 (Sprite): only what the mod names directly.
package net.minecraft;

public class class_1058 {
}
