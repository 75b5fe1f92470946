// Stand-in for the game's class_1874 (AbstractCookingRecipe): only what the mod names directly.
package net.minecraft;

public abstract class class_1874 implements class_1860<class_9695> {
}
