// Stand-in for the game's class_1866 (SpecialRecipeSerializer): only what the mod names directly.
package net.minecraft;

public class class_1866<T extends class_1852> implements class_1865<T> {
    public class_1866(class_7709<T> factory) { }

    @FunctionalInterface
    public interface class_7709<T> {
        T create(class_7710 category);
    }
}
