// Stand-in for the game's class_1852 (SpecialCraftingRecipe): only what the mod names directly.
package net.minecraft;

public abstract class class_1852 implements class_3955 {
    public class_1852(class_7710 category) { }
}
