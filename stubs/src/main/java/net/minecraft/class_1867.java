// Stand-in for the game's class_1867 (ShapelessRecipe): only what the mod names directly.
package net.minecraft;

public class class_1867 implements class_3955 {
}
