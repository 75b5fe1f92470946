// Stand-in for the game's class_8666 (ButtonTextures): only what the mod names directly.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 disabled, class_2960 enabledFocused) {
}
