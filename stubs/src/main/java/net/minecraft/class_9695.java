// Stand-in for the game's class_9695 (RecipeInput): only what the mod names directly.
package net.minecraft;

public interface class_9695 {
}
