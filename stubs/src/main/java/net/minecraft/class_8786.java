// Stand-in for the game's class_8786 (RecipeEntry): only what the mod names directly.
package net.minecraft;

public record class_8786<T extends class_1860<?>>() {
}
