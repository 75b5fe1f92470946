// Stand-in for the game's class_7723 (DimensionOptionsRegistryHolder): only what the mod names directly.
package net.minecraft;

public record class_7723(java.util.Map<class_5321<class_5363>, class_5363> comp_1014) {
}
