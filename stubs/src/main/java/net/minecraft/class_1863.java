// Stand-in for the game's class_1863 (RecipeManager): only what the mod names directly.
package net.minecraft;

public class class_1863 {
}
