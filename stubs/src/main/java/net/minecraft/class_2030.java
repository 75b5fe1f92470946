// Stand-in for the game's class_2030 (EnchantedItemCriterion): only what the mod names directly.
package net.minecraft;

public class class_2030 {
}
