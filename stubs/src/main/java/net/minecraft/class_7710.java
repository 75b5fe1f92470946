// Stand-in for the game's class_7710 (CraftingRecipeCategory): only what the mod names directly.
package net.minecraft;

public enum class_7710 {
}
