// Stand-in for the game's class_1731 (CraftingResultInventory): only what the mod names directly.
package net.minecraft;

public class class_1731 implements class_1263 {
}
