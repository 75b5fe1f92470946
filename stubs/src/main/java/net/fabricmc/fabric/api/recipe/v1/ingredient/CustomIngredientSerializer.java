// Stand-in for Fabric API's CustomIngredientSerializer: the serializer of a CustomIngredient.
package net.fabricmc.fabric.api.recipe.v1.ingredient;

public interface CustomIngredientSerializer<T extends CustomIngredient> {
    static void register(CustomIngredientSerializer<?> serializer) { }
}
