// Stand-in for the game's class_1869 (ShapedRecipe): only what the mod names directly.
package net.minecraft;

public class class_1869 implements class_3955 {
}
