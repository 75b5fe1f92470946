package net.prileria.a;

import net.fabricmc.fabric.api.recipe.v1.ingredient.CustomIngredientSerializer;

// The serializer of DurabilityIgnoringIngredient (its SERIALIZER), as getSerializer() hands it on.
final class DurabilityIgnoringIngredientSerializer implements CustomIngredientSerializer<DurabilityIgnoringIngredient> {
}
