package net.prileria.a;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1856;

// A recipe as RecipeLookup lists it for an item: the 3x3 grid of ingredients, the result and the kind of recipe.
record ListedRecipe(List<class_1856> ingredients, class_1799 result, String kind) {
}
