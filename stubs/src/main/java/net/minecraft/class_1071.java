// Stand-in for the game's class_1071 (PlayerSkinProvider): only what the mod names directly.
package net.minecraft;

public class class_1071 {
}
