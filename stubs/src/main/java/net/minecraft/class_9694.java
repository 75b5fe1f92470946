// Stand-in for the game's class_9694 (CraftingRecipeInput): only what the mod names directly.
package net.minecraft;

public class class_9694 implements class_9695 {
}
