// Stand-in for the game's class_3955 (CraftingRecipe): only what the mod names directly.
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
}
