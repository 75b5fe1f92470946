// Stand-in for the game's class_2140 (VillagerTradeCriterion): only what the mod names directly.
package net.minecraft;

public class class_2140 {
}
