// Stand-in for the game's class_1865 (RecipeSerializer): only what the mod names directly.
package net.minecraft;

public interface class_1865<T extends class_1860<?>> {
}
