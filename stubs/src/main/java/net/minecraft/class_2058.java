// Stand-in for the game's class_2058 (FishingRodHookedCriterion): only what the mod names directly.
package net.minecraft;

public class class_2058 {
}
