// Stand-in for the game's class_3975 (StonecuttingRecipe): only what the mod names directly.
package net.minecraft;

public class class_3975 implements class_1860<class_9695> {
}
