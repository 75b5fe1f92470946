// Stand-in for the game's class_3956 (RecipeType): only what the mod names directly.
package net.minecraft;

public interface class_3956<T> {
}
