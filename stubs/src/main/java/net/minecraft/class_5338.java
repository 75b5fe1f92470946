// Stand-in for the game's class_5338 (LootPoolEntryType): only what the mod names directly.
package net.minecraft;

public record class_5338<T>(com.mojang.serialization.MapCodec<T> codec) {
}
